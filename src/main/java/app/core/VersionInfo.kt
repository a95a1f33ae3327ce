package app.core

class VersionInfo(
    val versionName: String,
    val contextServiceHolder: ContextServiceHolder,
) {
    /**
     * Each instance builds its own interceptor when constructed.
     */
    val requestChainInterceptor = RequestChainInterceptor()

    /** [requestChainInterceptor] under the name the SDK's HTTP client provider reads it by. */
    @JvmField
    val interceptor: okhttp3.Interceptor = requestChainInterceptor

    /** The client-version header's value: this SDK's version name. */
    val header: String
        get() = versionName

    /** [contextServiceHolder] under the name the Accept-Language header's value reads it by ([LocaleTagCoroutine]). */
    val host: ContextServiceHolder
        get() = contextServiceHolder
}
