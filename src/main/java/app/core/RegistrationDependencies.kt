package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.request.CreateRegistrationRequest

/**
 * The context and the push token's holder are required too (registerCoroutine); the others may be
 * null.
 */
class RegistrationDependencies(
        context: Context,
        registrationsRepository: SocialAuthService,
        credentialsHelper: CredentialsHelper,
        pushTokenRepository: PushTokenHolder,
        appService: AppDependencies?,
        sharedPreferencesService: CoroutineDispatcher?
) {
    val context: Context
    val registrationsRepository: SocialAuthService
    val credentialsHelper: CredentialsHelper
    val pushTokenHolder: PushTokenHolder
    val appService: AppDependencies?
    val preferences: CoroutineDispatcher?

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

    /** The registrations' service, as registerCoroutine names it. */
    val socialAuthService get() = registrationsRepository

    /** The new session's token is kept with the credentials (registerCoroutine). */
    val sessionStore get() = credentialsHelper

    /** Loads the new customer's profile and keeps it, as a sign-in does (registerCoroutine: loadProfile). */
    val profileLoader get() = appService!!

    /** The dispatcher a registration runs on (RegisterUserCoroutine); IO when none is given. */
    val dispatcher get() = preferences ?: Dispatchers.IO

    /** Registers in a scope of its own, so the push token and the profile load run as its children. */
    suspend fun RegisterCoroutine(request: CreateRegistrationRequest) =
        coroutineScope { registerCoroutine(this, this@RegistrationDependencies, request) }
}
