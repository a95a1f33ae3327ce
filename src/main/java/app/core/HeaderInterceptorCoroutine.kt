package app.core

class HeaderInterceptorCoroutine(private val versionInfo: VersionInfo) {
    /**
     * Read from versionInfo on every access and never cached here.
     */
    val header: String
        get() = versionInfo.header

}
