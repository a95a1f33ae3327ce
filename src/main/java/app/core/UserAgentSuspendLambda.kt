/*
 * Builds a user-agent string from the environment's device info as appName/appVersion (deviceName
 * deviceModel; Android androidVersion).
 */
package app.core

import zendesk.conversationkit.android.internal.MainEnvironment

internal class UserAgentSuspendLambda(private val environment: MainEnvironment) : suspend () -> String {

    override suspend fun invoke(): String {
        val deviceInfo = environment.deviceInfo
        return "${deviceInfo.appName}/${deviceInfo.appVersion} (${deviceInfo.deviceName} ${deviceInfo.deviceModel}; Android ${deviceInfo.androidVersion})"
    }

}
