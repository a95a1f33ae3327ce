/*
 * Returns a suspend lambda that formats the user-agent string from SDK version info on every call.
 */
package app.core

fun userAgent(
    versionInfo: VersionInfo
): suspend () -> String = {
    with(versionInfo.contextServiceHolder) {
        "Zendesk-SDK/${this.sdkInfo.versionName} Android/${this.sdkInfo.androidVersion} Variant/Zendesk"
    }
}
