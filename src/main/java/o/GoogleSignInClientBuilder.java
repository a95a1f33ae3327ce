/*
 * Lets another sign-in API build the same client as play-services-auth's Google sign-in API by
 * forwarding both builder calls to that API's own builders. The options, callbacks and implied
 * scopes are then handled there.
 */
package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.List;

/**
 * The client builder of SignInApiHolder's Google sign-in API: builds the client, and names the scopes, that
 * play-services-auth's own Google sign-in API does.
 */
final class GoogleSignInClientBuilder extends Api.AbstractClientBuilder<Api.Client, GoogleSignInOptions> {
  @Override
  public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options,
      ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
    // Every argument passes through to the Google sign-in API's builder unchanged, so the client
    // is built with these callbacks and options.
    return Auth.GOOGLE_SIGN_IN_API.zaa().buildClient(context, looper, settings, options, callbacks, failedListener);
  }

  @Override
  public List<Scope> getImpliedScopes(GoogleSignInOptions options) {
    // The scopes come from the same API, for the same options.
    return Auth.GOOGLE_SIGN_IN_API.zac().getImpliedScopes(options);
  }
}
