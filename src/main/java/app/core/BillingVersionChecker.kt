package app.core

import android.content.pm.PackageManager
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

/** Checks if the billing version is compatible with logging. */
object BillingVersionChecker {

  @JvmField
  val flag = AtomicBoolean(false)

  /** Starts in-app purchase logging when [flag] is set. */
  @JvmStatic
  fun check() {
    if (AsyncTaskGuard.isDisabled(this::class.java)) {
      return
    }

    // Any throwable from starting is reported instead of propagated.
    try {
      if (flag.get()) {
        // The fallback runs when the library version is below 2 or the feature is off.
        if (isSupported() && PlayFeatures.isEnabled(PlayFeatures.Feature.IapLoggingLib2)) {
          BillingHelper.start(AppContext.get())
        } else {
          BillingFallback.start()
        }
      }
    } catch (throwable: Throwable) {
      AsyncTaskGuard.report(throwable, this::class.java)
    }
  }

  /** Returns true if the installed billing library's major version is at least 2. */
  fun isSupported(): Boolean {
    if (AsyncTaskGuard.isDisabled(this)) {
      return false
    }

    try {
      // Read the billing library version from the app's manifest meta-data.
      return try {
        val context = AppContext.get()
        val packageName = context.packageName
        val applicationInfo =
          context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        if (applicationInfo != null) {
          // A null metaData fails this non-null assignment; the exception is caught below and
          // gives false.
          val bundle: Bundle = applicationInfo.metaData
          val billingSdkVersion: String =
            bundle.getString("com.google.android.play.billingclient.version") ?: return false
          val versionNumber =
            billingSdkVersion.split(".", limit = 3)
          // For "5.2.1" the parts are ["5","2","1"], major 5, so true; a non-numeric major throws
          // NumberFormatException and gives false.
          val majorVersion = versionNumber[0].toInt()
          return majorVersion >= 2
        }
        false
      } catch (e: Exception) {
        false
      }
    } catch (throwable: Throwable) {
      AsyncTaskGuard.report(throwable, this)
    }

    return false
  }
}
