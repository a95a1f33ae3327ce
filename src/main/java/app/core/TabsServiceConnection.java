package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The connection CustomTabsClient.bind binds the browser's custom-tabs service with; once bound it
 * hands on a CustomTabsClient over the service's binder.
 */
public abstract class TabsServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new CustomTabsClient(new TabsServiceInterface.Stub.Proxy(service), name));
    }

    /** Called with the client once the service is bound. */
    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);
}
