/*
 * Connects to a Custom Tabs browser service and opens sessions on it. bindService binds a
 * connection object using the Custom Tabs action. An instance wrapping the bound
 * ICustomTabsService then creates sessions through newSession. The service, component name and
 * context are fixed at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsCallback;

public abstract class CustomTabsClient {
    public final ICustomTabsService service;
    public final ComponentName componentName;
    public final Context context;

    public CustomTabsClient(ICustomTabsService service, ComponentName componentName, Context context) {
        this.service = service;
        this.componentName = componentName;
        this.context = context;
    }

    public static boolean bindService(Context context, String packageName, TabsServiceConnection connection) {
        // The connection receives the application context rather than the caller's context.
        connection.setApplicationContext(context.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent implicit, so the system picks the service that
        // is bound.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // Returns only whether binding was started. The service itself arrives later through the
        // connection callback.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public final CustomTabsSession newSession(CustomTabsCallback callback) {
        SessionCallbackStub stub = new SessionCallbackStub(callback);
        try {
            ICustomTabsService tabsService = this.service;
            // A false reply or a RemoteException gives null, and the stub built for the callback
            // is then dropped.
            if (!tabsService.newSession(stub)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }

        return new CustomTabsSession(this.service, stub, this.componentName);
    }
}
