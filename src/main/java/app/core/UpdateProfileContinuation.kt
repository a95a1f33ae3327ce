/*
 * Sends the credentials to the profile API's updateProfile and returns its result.
 */
package app.core

import ru.cynetro.tons.data.model.Credentials

suspend fun updateProfileContinuation(
    dependencies: RepositoryDependencies,
    credentials: Credentials
) =
    dependencies.profileApi.updateProfile(credentials)
