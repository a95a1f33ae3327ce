package app.core

import kotlin.coroutines.Continuation

/** The Accept-Language header of the chat SDK's requests (HttpClientProvider): the app's first locale. */
class AcceptLanguageHeaderValue(private val versionInfo: VersionInfo, completion: Continuation<*>?) :
    suspend () -> String {
    override suspend fun invoke(): String =
        versionInfo.contextServiceHolder.context.resources.configuration.locales[0].toLanguageTag()
}
