/*
 * Builds the Google Sign-In Api descriptor once, when the class loads, and exposes it as a
 * constant.
 */
package o;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class SignInApiHolder {
  @RecentlyNonNull public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API;

  static {
    // A fresh client key identifies this API.
    Api.ClientKey clientKey = new Api.ClientKey<>();
    GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API", new GoogleSignInClientBuilder(), clientKey);
  }
}
