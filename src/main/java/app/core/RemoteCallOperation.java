/*
 * Sends a binder transaction with code 103. It carries a status callback built around this
 * operation, plus the client's optional options parcelable. A failed call is represented by its
 * own Status.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoteCallOperation extends ApiCall {
    public RemoteCallOperation(com.google.android.gms.common.api.GoogleApiClient numbat) {
        super(numbat);
    }

    @Override
    public final void execute(com.google.android.gms.common.api.Api.AnyClient anyClient)
            throws RemoteException {
        ServiceClient client = (ServiceClient) anyClient;
        BaseProxy proxy = (ServiceProxy) client.getService();
        StatusCallbackBinder callback = new StatusCallbackBinder(this);
        Parcelable parcelable = client.options;
        Parcel parcel = Parcel.obtain();
        // The order is interface token, callback binder, presence marker, then the parcelable, and
        // it must match the order in which the receiving side reads them.
        parcel.writeInterfaceToken(proxy.descriptor);
        int flag = ParcelHelper.FLAG;
        parcel.writeStrongBinder(callback);
        // a leading 0 or 1 marks whether the optional parcelable follows
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
        proxy.transactOneway(103, parcel);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // The given status itself is returned as the failed result.
        return status;
    }
}
