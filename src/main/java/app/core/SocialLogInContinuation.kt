/*
 * Converts a social sign-in response into a login result: a tokenless response returns the sent
 * customer details, otherwise a profile login and then an email login run on their own
 * dispatchers, and the first non-null result wins.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.response.SocialSignInResponse
import kotlinx.coroutines.withContext

suspend fun socialLogInContinuation(
    response: SocialSignInResponse,
    bundle: ServiceBundle
): Result<SocialState> {
    val customerDetails = response.customerDetails
    val email = response.email
    // A missing token becomes empty and takes the early return.
    val token = response.authenticationToken ?: ""

    if (token.isEmpty()) {
        return Result.Success(SocialState.WithProfile(response.customerDetails))
    }

    AnalyticsTracker.signInType = response.signInWay
    customerDetails?.let {
        val provider = bundle.dataSourceProvider
        val result = withContext(provider.dispatcher) {
            provider.logInWithProfile(LoginTokenProfileModel(token, customerDetails))
        }
        if (result != null) {
            return result
        }
    }
    email?.apply {
        val dependencies = bundle.appDependencies
        withContext(dependencies.dispatcher) {
            dependencies.logInWithEmail(LoginTokenEmailModel(token, email))
        }?.let {
            return it
        }
    }
    // Reached when both attempts are skipped or return null.
    return Result.Success(SocialState.WithProfile())
}
