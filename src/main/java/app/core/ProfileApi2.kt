package app.core

import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.Message
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.ProfileV3

/**
 * getProfile returns the ProfileV3 model, while login returns the plain Profile.
 */
interface ProfileApi2 {
    suspend fun sendMessage(chatId: String, text: String, pattern: String): Result<Message>
    suspend fun login(credentials: Credentials): Result<Profile>
    suspend fun getProfile(): Result<ProfileV3>
}
