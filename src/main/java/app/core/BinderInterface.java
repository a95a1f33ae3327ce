package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder that also serves as its own {@link IInterface}.
 */
public class BinderInterface extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
