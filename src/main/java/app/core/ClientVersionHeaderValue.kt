package app.core

import kotlin.coroutines.Continuation

/** The X-Zendesk-Client-Version header of the chat SDK's requests (HttpClientProvider): the SDK's version. */
class ClientVersionHeaderValue(private val versionInfo: VersionInfo, completion: Continuation<*>?) :
    suspend () -> String {
    override suspend fun invoke(): String = versionInfo.header
}
