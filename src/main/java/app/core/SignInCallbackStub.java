/*
 * Binder stub registered under the sign-in callbacks descriptor; it decodes incoming transactions
 * into SignInCallbacks calls.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbackStub extends BinderStub implements SignInCallbacks {

    public SignInCallbackStub() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 0);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 102 and 103 each read one Status, invoke the matching callback, write an empty
        // success reply and return true; any other unlisted code returns false.
        switch (code) {
            case 101:
                // Sign-in results are read but not supported here
                GoogleSignInAccount account = ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
                throw new UnsupportedOperationException();
            case 102:
                onSignOutComplete(ParcelHelper.readParcelable(data, Status.CREATOR));
                reply.writeNoException();
                return true;
            case 103:
                onRevokeAccessComplete(ParcelHelper.readParcelable(data, Status.CREATOR));
                reply.writeNoException();
                return true;
        }
        return false;
    }
}
