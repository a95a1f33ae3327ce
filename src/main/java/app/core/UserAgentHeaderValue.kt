package app.core

import kotlin.coroutines.Continuation

/** The User-Agent header of the chat SDK's requests (HttpClientProvider): [userAgent] of the version info. */
class UserAgentHeaderValue(private val versionInfo: VersionInfo, completion: Continuation<*>?) : suspend () -> String {
    override suspend fun invoke(): String = userAgent(versionInfo)()
}
