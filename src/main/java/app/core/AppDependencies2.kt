/*
 * Bundles the Android context, session repository, preference, account and credentials helpers,
 * push token holder and a coroutine dispatcher as read-only properties.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import android.content.Context

class AppDependencies2(
        val context: Context,
        val sessionRepository: AuthRepository,
        val preferenceHelper: PreferenceHelper,
        val accountHelper: AccountHelper,
        val credentialsHelper: CredentialsHelper,
        val pushTokenHolder: PushTokenHolder,
        val preferences: CoroutineDispatcher,
)
