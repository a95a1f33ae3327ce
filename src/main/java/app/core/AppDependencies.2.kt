package app.core

import android.content.Context

/**
 * Shared services bundled so they are passed around as one object.
 */
class AppDependencies(
    val context: Context,
    val pushTokenHolder: PushTokenHolder,
    val appConfig: AppConfig,
    val preferenceHelper: PreferenceHelper,
    val credentialsHelper: CredentialsHelper,
    val dispatcher: BaseDispatcher
)
