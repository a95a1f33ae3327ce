/*
 * Suspend block that posts the token, tagged with the request's type, through the repository API
 * and returns the response.
 */
package app.core

import ru.cynetro.tons.data.request.SendPushTokenRequest

internal class SendFirebaseTokenCoroutine(private val repository: PushTokenRemoteRepository, private val token: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.postResetToken(
        SendPushTokenRequest(token, SendPushTokenRequest.type)
    )
}
