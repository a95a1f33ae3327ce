package app.core

class VersionInfo(
    val versionName: String,
    val contextServiceHolder: ContextServiceHolder,
) {
    /**
     * Each instance builds its own interceptor when constructed.
     */
    val requestChainInterceptor = RequestChainInterceptor()

    /** The client-version header's value: this SDK's version name. */
    val header: String
        get() = versionName
}
