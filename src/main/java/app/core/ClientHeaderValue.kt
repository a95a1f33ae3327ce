package app.core

import kotlin.coroutines.Continuation

/** The X-Zendesk-Client header of the chat SDK's requests (HttpClientProvider): which client asks, an Android one. */
class ClientHeaderValue(completion: Continuation<*>?) : suspend () -> String {
    override suspend fun invoke(): String = "mobile/android"
}
