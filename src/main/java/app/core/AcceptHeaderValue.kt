package app.core

import kotlin.coroutines.Continuation

/** The Accept header of the chat SDK's requests (HttpClientProvider): JSON. */
class AcceptHeaderValue(completion: Continuation<*>?) : suspend () -> String {
    override suspend fun invoke(): String = "application/json"
}
