/*
 * Opens a private SharedPreferences file, using the Facebook authentication token manager's file
 * name and the application context.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences

class FacebookTokenPrefs {

    val prefs: SharedPreferences = AppContext.applicationContext().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", Context.MODE_PRIVATE)
}
