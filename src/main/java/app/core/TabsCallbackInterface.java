package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The custom-tabs callback a session hands to the browser's service (the callback side of
 * TabsServiceInterface): the service talks back through this binder.
 */
public interface TabsCallbackInterface extends IInterface {

    /** The local side: the binder itself is what travels to the service. */
    public static abstract class Stub extends Binder implements TabsCallbackInterface {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
