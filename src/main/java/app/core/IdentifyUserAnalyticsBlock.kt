/*
 * Loads the profile on the repository dispatcher, identifies the user to analytics only on success
 * with data, and returns the result unchanged.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result

suspend fun IdentifyUserAnalytics.identifyUserAnalytics(): Result<Profile> {
    val res = withContext(repositoryBundle.dispatcher, GetProfileV3Coroutine(repositoryBundle))
    if (res.succeeded) {
        res.data?.let { AnalyticsHolder.analytics.identifyUser(it) }
    }
    return res
}
