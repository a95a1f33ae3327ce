/*
 * Client-side helper for calling a Binder service. newRequest starts a parcel stamped with the
 * interface descriptor and the caller writes the arguments. One of the two transact methods then
 * sends it synchronously and rethrows any exception the service reported. Both methods recycle the
 * request parcel, but transactWithReply hands the reply back for the caller to read and recycle,
 * while transactVoid recycles it itself.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.remote = binder;
        this.descriptor = descriptor;
    }

    public final Parcel newRequest() {
        Parcel data = Parcel.obtain();
        // The token lets the receiving side check that the call targets the expected interface.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel transactWithReply(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes a blocking call that waits for the reply.
                remote.transact(code, data, reply, 0);
                // This rethrows an exception written by the service before any result is read.
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final void transactVoid(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
