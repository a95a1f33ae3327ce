package app.core

import kotlin.coroutines.Continuation

/** The Content-Type header of the chat SDK's requests (HttpClientProvider): JSON. */
class ContentTypeHeaderValue(completion: Continuation<*>?) : suspend () -> String {
    override suspend fun invoke(): String = "application/json"
}
