/*
 * Loads the profile, stores it, and refetches it in the preferred language when the stored
 * language differs. Only a successful result with data triggers the guest-cart merge, a Zendesk
 * login when a JWT is present, analytics identification and the clearing of both preference flags.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result

suspend fun RefreshUserData.refreshUserData(): Result<Profile> {
    val res = withContext(repositoryBundle.dispatcher, GetProfileV3Coroutine(repositoryBundle))
    val v = res.data

    // Missing data yields an error carrying the fetch's throwable, or an
    // UnsupportedOperationException when there is none.
    val result: Result<Profile> = (if (v != null) {
        val language = preferences.language
        // The profile is saved before the language check, even when a refetch then replaces the
        // result.
        profileStorage.save(v)
        if (v.language == language) Result.Success(v) else fetcher.fetch(language)
    } else {
        null
    }) ?: Result.Error(throwable = res.throwable ?: UnsupportedOperationException(ErrorMessages.unsupportedMessage))

    if (result.succeeded && result.data != null) {
        withContext(navigator.dispatcher, MergeGuestCartContinuation(navigator))
    }

    if (result.succeeded) {
        result.data?.let { profile ->
            profile.zendeskJwt?.let { zendeskJwt ->
                ZendeskActionRegistry.registry.perform("Login", ZendeskLoginAction(zendeskJwt))
            }
            AnalyticsHolder.analytics.identifyUser(profile)
            preferences.refreshRequired = false
            preferences.analyticsSent = false
        }
    }

    return result
}
