/*
 * Gathers package, build and device details once, at construction, into read-only strings. The
 * package manager supplies installer, label and version, BuildConfig the flavor, build type and
 * device type, and the telephony service the operator name. Missing values become empty strings,
 * so readers need no null checks.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import com.tons.consumer.BuildConfig

class AppEnvironment(context: Context) {

    val packageName: String
    val installerPackageName: String
    val appName: String
    val versionName: String
    val flavor: String
    val buildType: String
    val platform: String
    val deviceType: String
    val networkOperatorName: String

    init {
        val pm = context.packageManager!!
        packageName = context.packageName ?: ""
        installerPackageName = pm.getInstallerPackageName(packageName) ?: ""
        appName = pm.getApplicationLabel(context.applicationInfo).toString()
        // A NameNotFoundException leaves versionName empty rather than failing construction.
        versionName = try {
            pm.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        flavor = BuildConfig.FLAVOR
        buildType = BuildConfig.BUILD_TYPE
        platform = "Android"
        deviceType = BuildConfig.DEVICE_TYPE
        networkOperatorName = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName
                ?: ""
    }
}
