package app.core

import android.os.Build
import kotlin.coroutines.Continuation

/** The User-Agent header of the chat SDK's requests (HttpClientProvider): the SDK's version and the device's system. */
class UserAgentHeaderValue(private val versionInfo: VersionInfo, completion: Continuation<*>?) : suspend () -> String {
    override suspend fun invoke(): String =
        "ChatSDK/${versionInfo.versionName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
}
