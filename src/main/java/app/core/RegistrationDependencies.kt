package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher as Preferences

/**
 * Only registrationsRepository and credentialsHelper are required; every other dependency may be
 * null.
 */
class RegistrationDependencies(
        context: Context?,
        registrationsRepository: SocialAuthService,
        credentialsHelper: CredentialsHelper,
        pushTokenRepository: PushTokenHolder?,
        appService: AppDependencies?,
        sharedPreferencesService: Preferences?
) {
    val context: Context?
    val registrationsRepository: SocialAuthService
    val credentialsHelper: CredentialsHelper
    val pushTokenHolder: PushTokenHolder?
    val appService: AppDependencies?
    val preferences: Preferences?

    init {
        this.context = context
        this.registrationsRepository = registrationsRepository
        this.credentialsHelper = credentialsHelper
        // The parameter names differ here: pushTokenRepository becomes pushTokenHolder and
        // sharedPreferencesService becomes preferences.
        pushTokenHolder = pushTokenRepository
        this.appService = appService
        preferences = sharedPreferencesService
    }
}
