package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * attachInterface makes queryLocalInterface return this object for the given descriptor.
     */
    public BinderStub(String descriptor) {
        super();
        attachInterface(this, descriptor);
    }

    /** The same, for stubs that also pass their interface's version; the version is not checked. */
    public BinderStub(String descriptor, int version) {
        this(descriptor);
    }

    public boolean dispatchTransaction(int which, Parcel data, Parcel reply, int flags) {
        // Subclasses must override this; the base version always throws NullPointerException.
        throw null;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xffffff) {
            // Let the base Binder try to handle, eg DUMP="_DMP".
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Check that the caller sent this interface's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }

        // System codes that the base Binder did not handle also end up here.
        return dispatchTransaction(code, data, reply, flags);
    }

}
