/*
 * Sends an install event for an application id through on-device processing once, then stores the
 * send time in private shared preferences so later runs skip it. The run is skipped while the
 * error tracker disables this task, and any throwable is reported to the tracker rather than
 * thrown.
 */
package app.core

import android.content.Context
import app.core.ErrorTracker as CrashGuard
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper as OnDeviceProcessing

class OnDevicePingTask(
    val context: Context,
    val prefsName: String,
    val applicationId: String
) : Runnable {

    override fun run() {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            val pingForOnDeviceKey = "$applicationId${"pingForOnDevice"}"

            val sharedPreferences =
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

            if (sharedPreferences.getLong(pingForOnDeviceKey, 0) == 0L) {
                if (!CrashGuard.isDisabled(OnDeviceProcessing::class.java)) {
                    try {
                        OnDeviceProcessing.sendInstallEvent(applicationId)
                    } catch (e: Throwable) {
                        CrashGuard.report(e, OnDeviceProcessing::class.java)
                    }
                }
                // The time is stored even when the send failed or was disabled, so no later run
                // retries it.
                sharedPreferences.edit().putLong(
                    pingForOnDeviceKey,
                    System.currentTimeMillis()
                ).apply()
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, this)
        }
    }
}
