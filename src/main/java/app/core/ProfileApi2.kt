/*
 * Declares suspending profile calls, each returning the app's Result: changing the password from
 * the current, new and confirmation values, updating the profile from credentials, and fetching
 * the profile.
 */
package app.core

import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.Message
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.ProfileV3

/**
 * getProfileV3 returns the ProfileV3 model, while updateExistingProfile returns the plain Profile.
 */
interface ProfileApi2 {
    suspend fun changePassword(currentPassword: String, newPassword: String, passwordConfirm: String): Result<Message>
    suspend fun updateExistingProfile(credentials: Credentials): Result<Profile>
    suspend fun getProfileV3(): Result<ProfileV3>
}
