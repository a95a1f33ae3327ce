/*
 * Client side of a Binder interface for a custom tabs service, with calls that warm the service
 * up, open a session with a callback, and hint that a URL may be launched. For each call, Proxy
 * wraps the remote IBinder, writes the interface token and arguments into a pooled Parcel, sends
 * them under a numbered transaction, rethrows any remote exception and reads one int as the
 * boolean result. Argument order and transaction numbers must match what the service side reads.
 */
package app.core;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface TabsServiceInterface extends IInterface {
    boolean warmup(long flags) throws RemoteException;

    boolean newSession(TabsCallbackInterface callback) throws RemoteException;

    boolean mayLaunchUrl(TabsCallbackInterface callback, Uri uri, Bundle bundle, List<Bundle> list)
            throws RemoteException;

    public static abstract class Stub extends Binder implements TabsServiceInterface {

        public static class Proxy implements TabsServiceInterface {
            /**
             * Every proxy call goes through this binder, and asBinder returns it as is.
             */
            public IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override // app.core.TabsServiceInterface
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Code 2 selects warmup on the service, and flags 0 makes the call wait for
                    // the reply.
                    remote.transact(2, data, reply, NO_TRANSACTION);
                    // This must come before readInt, because a remote failure puts an exception
                    // header ahead of the result.
                    reply.readException();
                    // Any non-zero reply int means true, so 1 gives true and 0 gives false.
                    if (reply.readInt() != NO_TRANSACTION) {
                        result = true;
                    }
                    return result;
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.core.TabsServiceInterface
            public boolean newSession(TabsCallbackInterface callback) throws RemoteException {
                boolean result;
                IBinder callbackBinder = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    if (callback != null) {
                        // A null callback writes a null binder; otherwise the callback's Stub is
                        // sent as its binder.
                        callbackBinder = (TabsCallbackInterface.Stub) callback;
                    }
                    data.writeStrongBinder(callbackBinder);
                    remote.transact(3, data, reply, NO_TRANSACTION);
                    reply.readException();
                    if (reply.readInt() != NO_TRANSACTION) {
                        result = true;
                    } else {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // app.core.TabsServiceInterface
            public boolean mayLaunchUrl(TabsCallbackInterface callback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException {
                boolean result = true;
                IBinder callbackBinder = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    if (callback != null) {
                        callbackBinder = (TabsCallbackInterface.Stub) callback;
                    }
                    data.writeStrongBinder(callbackBinder);
                    // Each optional Parcelable is preceded by a 1 or 0 presence marker, so the
                    // reader knows whether an object follows.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, NO_TRANSACTION);
                    } else {
                        data.writeInt(NO_TRANSACTION);
                    }
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, NO_TRANSACTION);
                    } else {
                        data.writeInt(NO_TRANSACTION);
                    }
                    // writeTypedList encodes a null list itself, so no presence marker is written
                    // here.
                    data.writeTypedList(list);
                    remote.transact(4, data, reply, NO_TRANSACTION);
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static final int NO_TRANSACTION = 0;
    }
}
