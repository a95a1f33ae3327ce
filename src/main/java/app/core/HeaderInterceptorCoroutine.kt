package app.core

class HeaderInterceptorCoroutine(private val versionInfo: VersionInfo) : suspend () -> String {
    /**
     * Read from versionInfo on every access and never cached here.
     */
    val header: String
        get() = versionInfo.header

    /** The X-Zendesk-Client-Version header's value of the chat SDK's requests (HttpClientProvider). */
    override suspend fun invoke(): String = header
}
