/*
 * Opens the Facebook SDK's private access-token preferences file once, when constructed, from the
 * SDK's application context.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import com.facebook.FacebookSdk

internal class FacebookTokenStore {
    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences = FacebookSdk.getApplicationContext()
            .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
    }
}
