package app.core;

import com.google.android.gms.common.api.Status;

/**
 * What the sign-in service tells the app back about a sign-out or an access revoke it asked for.
 */
public interface SignInCallbacks {
    void onSignOutComplete(Status status);

    void onRevokeAccessComplete(Status status);
}
