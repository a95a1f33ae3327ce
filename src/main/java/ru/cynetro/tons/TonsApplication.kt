/*
 * Application subclass that applies the saved language to the process before any resources load,
 * then sets up process-wide state on creation: a start flag, an error message, analytics, crash
 * collection, a one-time file cleanup, StrictMode in debuggable builds, lifecycle callbacks and a
 * background start of the support messaging SDK. attachBaseContext runs before onCreate, so the
 * StoreInfo it puts in StoreHolder is already there when later code reads it. The companion holds
 * the appStarted flag and restartApp, which relaunches the launcher activity in a fresh task and
 * ends the process.
 */
package ru.cynetro.tons

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.StrictMode
import androidx.multidex.MultiDex
import app.core.ActivityLifecycleAdapter
import app.core.ActivityListeners
import app.core.AnalyticsTracker
import app.core.BaseApplication
import app.core.CompletionState
import app.core.LoginPermissions
import app.core.StoreHolder
import app.core.StoreInfo
import app.core.SupportFailureHandler
import app.core.SupportSuccessHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tons.consumer.R
import java.io.File
import java.util.Locale
import app.core.Logger
import app.core.ZendeskActionRegistry
import app.core.ZendeskInitializeCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import zendesk.messaging.android.DefaultMessagingFactory

class TonsApplication: BaseApplication() {
    override fun attachBaseContext(base: Context) {
        // An existing StoreHolder.storeInfo is reused; otherwise one is built from the raw base
        // context and stored, so later readers share the same instance.
        var storeInfo = StoreHolder.storeInfo
        if (storeInfo == null) {
            storeInfo = StoreInfo(base)
            StoreHolder.storeInfo = storeInfo
        }
        val lang = storeInfo.loadLocale()
        // Locale.setDefault changes the JVM-wide default used by formatting, while the
        // configuration below makes resources resolve in the same language.
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val configuration = base.getResources().getConfiguration()
        // A copy is edited so the base configuration stays untouched; super receives the wrapped
        // context, so lookups through the application use the saved locale and its layout
        // direction.
        val override = Configuration(configuration)
        override.setLocale(locale)
        override.setLayoutDirection(locale)
        val context = base.createConfigurationContext(override)
        super.attachBaseContext(context)

        // Installs secondary dex files when the VM lacks native multidex support
        MultiDex.install(this)
    }

    override fun onCreate()
    {
        super.onCreate()
        // Marks a new process; StartActivity clears it once the splash has played.
        appStarted = true

        // Resolved after attachBaseContext, so the message comes out in the saved language.
        LoginPermissions.errorMessage = getString(R.string.error_no_internet_connection)
        AnalyticsTracker.initialize(this)

        // Crash data is collected only when the build is not debuggable
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!CompletionState.isDebuggable())

        // One-time removal of cached map data files
        try {
            val sharedPreferences = getSharedPreferences("google_bug_154855417", 0)
            // Deletion runs only while the "fixed" key is absent, and the key is written
            // afterward, so later launches skip it; a file that is already gone makes delete
            // return false, not throw.
            if (!sharedPreferences.contains("fixed")) {
                val file = File(filesDir, "ZoomTables.data")
                val file1 = File(filesDir, "SavedClientParameters.data.cs")
                val file2 = File(filesDir, "DATA_ServerControlledParametersManager.data." + packageName)
                val file3 = File(filesDir, "DATA_ServerControlledParametersManager.data.v1." + packageName)
                file.delete()
                file1.delete()
                file2.delete()
                file3.delete()
                sharedPreferences.edit().putBoolean("fixed", true).apply()
            }
        } catch (e: Exception) {
        }

                // Only debuggable builds get StrictMode, and its violations are logged rather than
                // crashing the app.
                if (CompletionState.isDebuggable()) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build()
            )
            // detectNonSdkApiUsage exists only from API 28, so older devices get the same policy
            // without it.
            if (Build.VERSION.SDK_INT >= 28) {
                StrictMode.setVmPolicy(
                    StrictMode.VmPolicy.Builder()
                        .detectLeakedSqlLiteObjects()
                        .detectLeakedClosableObjects()
                        .detectNonSdkApiUsage()
                        .penaltyLog()
                        .build()
                )
            } else {
                StrictMode.setVmPolicy(
                    StrictMode.VmPolicy.Builder()
                        .detectLeakedSqlLiteObjects()
                        .detectLeakedClosableObjects()
                        .penaltyLog()
                        .build()
                )
            }
        }

        registerActivityLifecycleCallbacks(ActivityLifecycleAdapter(ActivityListeners.withActivityLeakTracking))

        // Initializes the support messaging SDK only once
        // SDK logging follows the debuggable flag.
        Logger.loggable = CompletionState.isDebuggable()
        // Chat actions asked for while it starts wait for the outcome.
        ZendeskActionRegistry.pending.set(true)
        // MainScope runs on the main thread and is not cancelled here, so onCreate returns before
        // the SDK has finished starting.
        MainScope().launch {
            ZendeskInitializeCoroutine(
                this@TonsApplication,
                "eyJzZXR0aW5nc191cmwiOiJodHRwczovL3RvbnMuemVuZGVzay5jb20vbW9iaWxlX3Nka19hcGkvc2V0dGluZ3MvMDFGVjcxNVYyWlNBS002WlFIMU5aVzJBQ0QuanNvbiJ9",
                DefaultMessagingFactory(), SupportFailureHandler, SupportSuccessHandler()
            ).run()
        }
    }
    companion object {
        /**
         * Exposed to Java as a plain static field.
         */
        @JvmField
        var appStarted = false

        @JvmStatic
        fun restartApp(context: Context) {
            // getLaunchIntentForPackage may return null, in which case nothing is started but the
            // process still exits.
            val i = context.packageManager.getLaunchIntentForPackage(context.packageName)
            i?.component?.let {
                context.startActivity(Intent.makeRestartActivityTask(it))
            }
            // Ending the process clears all static state, such as appStarted and StoreHolder, so
            // the relaunch rebuilds it.
            Runtime.getRuntime().exit(0)
        }
    }
}
