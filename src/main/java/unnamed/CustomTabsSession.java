/*
 * An immutable holder for one custom-tabs connection. All three fields are fixed at construction,
 * so binding the service again needs a new session object.
 */
package unnamed;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

/**
 * A session with a custom-tabs service: the service, the callback binder that the service knows the
 * session by, and the service's component.
 */
public final class CustomTabsSession {
    public final ICustomTabsService service;
    public final SessionCallbackStub callback;
    public final ComponentName componentName;

    public CustomTabsSession(ICustomTabsService service, SessionCallbackStub callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
