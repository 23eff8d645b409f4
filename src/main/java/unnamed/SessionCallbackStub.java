/*
 * Receives calls from a custom-tabs service over Binder and passes each one to the wrapped
 * CustomTabsCallback. The callback may be null, so every method checks it first, and a session
 * made without a callback quietly drops events. Binder calls arrive on a binder thread rather than
 * the main thread, so the callback must switch threads before touching views.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.ICustomTabsCallback;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * The binder a custom-tabs service calls back through; each call goes on to the session callback,
 * when there is one.
 */
public final class SessionCallbackStub extends ICustomTabsCallback.Stub {
    public final CustomTabsCallback callback;

    public SessionCallbackStub(CustomTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onNavigationEvent(int event, Bundle extras) {
        if (this.callback != null) {
            this.callback.onNavigationEvent(event, extras);
        }
    }

    @Override
    public final void extraCallback(String name, Bundle args) {
        if (this.callback != null) {
            this.callback.extraCallback(name, args);
        }
    }

    @Override
    public final Bundle extraCallbackWithResult(String name, Bundle args) {
        // With no callback there is nothing to produce a result, so null goes back to the service.
        return this.callback == null ? null : this.callback.extraCallbackWithResult(name, args);
    }

    @Override
    public final void onMessageChannelReady(Bundle extras) {
        if (this.callback != null) {
            this.callback.onMessageChannelReady(extras);
        }
    }

    @Override
    public final void onPostMessage(String message, Bundle extras) {
        if (this.callback != null) {
            this.callback.onPostMessage(message, extras);
        }
    }

    @Override
    public final void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
        if (this.callback != null) {
            this.callback.onRelationshipValidationResult(relation, origin, result, extras);
        }
    }
}
