/*
 * Bridges Android service binding and custom tabs. When the service connects, the raw binder
 * becomes an ICustomTabsService, which is wrapped with the stored application context in a
 * CustomTabsClient. That client is then handed to the subclass. setApplicationContext must be
 * called before binding, or the client gets a null context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

/**
 * Connection to a custom-tabs service: once the service is bound, a client for it is handed on.
 */
public abstract class TabsServiceConnection implements ServiceConnection {
    public Context applicationContext;

    public final void setApplicationContext(Context context) {
        this.applicationContext = context;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ICustomTabsService service = ICustomTabsService.Stub.asInterface(binder);
        this.onCustomTabsServiceConnected(name, new CustomTabsClient(service, name, this.applicationContext) {
        });
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);
}
