// Stand-in for the support-chat SDK class zendesk.conversationkit.android.internal.MainEnvironment:
// what the conversation kit knows of the device and app, and its network setup.
package zendesk.conversationkit.android.internal

import android.os.Build

class MainEnvironment(
    val appName: String,
    val appVersion: String,
    val network: Network = Network()
) {
    val osVersion: String get() = Build.VERSION.RELEASE ?: ""

    val deviceInfo: DeviceInfo
        get() = DeviceInfo(appName, appVersion, Build.MANUFACTURER ?: "", Build.MODEL ?: "", osVersion)

    class DeviceInfo(
        val appName: String,
        val appVersion: String,
        val deviceName: String,
        val deviceModel: String,
        val androidVersion: String
    )

    /** The kit's network side: how its REST clients are made. None is, as the service is not reachable. */
    class Network {
        val restClientFactory: Any? = null
    }
}
