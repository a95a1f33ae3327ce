package ru.cynetro.tons

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.os.StrictMode
import android.util.Log
import app.core.ActivityLifecycleAdapter
import app.core.ActivityListeners
import app.core.AnalyticsTracker
import app.core.AppRegistry
import app.core.BaseApplication
import app.core.CompletionState
import app.core.CoroutineLauncher
import app.core.CrashReporter
import app.core.LoginPermissions
import app.core.MultiDexInstaller
import app.core.StoreHolder
import app.core.StoreInfo
import app.core.StringBuilders
import app.core.SupportFailureHandler
import app.core.SupportInitTask
import app.core.SupportLogger
import app.core.SupportMessaging
import app.core.SupportMessagingFactory
import app.core.SupportScope
import app.core.SupportSuccessHandler
import app.core.TaskSource
import com.tons.consumer.R
import java.io.File
import java.util.Locale
import java.util.Objects

/**
 * Applies the stored language before any resources are read, installs secondary dex files when the
 * VM needs them, and sets up crash collection, strict mode and support messaging at startup.
 */
class TonsApplication: BaseApplication() {
    override fun attachBaseContext(base: Context) {
        // Reuses the shared StoreInfo if one exists; otherwise it is built from the base context
        // and stored, so later reads see the same instance.
        var storeInfo = StoreHolder.storeInfo
        if (storeInfo == null) {
            storeInfo = StoreInfo(base)
            StoreHolder.storeInfo = storeInfo
        }
        val lang = storeInfo.language()
        val locale = Locale(lang)
        // The default locale is set before the configuration context is built, so both formatting
        // and resource lookups follow the stored language.
        Locale.setDefault(locale)
        val configuration = base.getResources().getConfiguration()
        val override = Configuration(configuration)
        override.setLocale(locale)
        override.setLayoutDirection(locale)
        // super gets the overridden context, so resources from this application use the stored
        // locale and its layout direction.
        val context = base.createConfigurationContext(override)
        super.attachBaseContext(context)

        // Installs secondary dex files when the VM lacks native multidex support
        Log.i("MultiDex", "Installing application")
        // A VM that already loads secondary dex files needs no installation.
        if (MultiDexInstaller.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                val applicationInfo: ApplicationInfo? = try {
                    this.applicationInfo
                } catch (e: RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    null
                }
                // Without ApplicationInfo there is no source or data directory, so the method
                // returns and nothing is installed.
                if (applicationInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    return
                }
                val sourceDir = applicationInfo.sourceDir
                val file = File(sourceDir)
                val dataDir = applicationInfo.dataDir
                MultiDexInstaller.doInstallation(this, file, File(dataDir), "secondary-dexes", "", true)
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                val message = StringBuilders.of("MultiDex installation failed (").append(e.message)
                    .append(").").toString()
                // Any installation failure is rethrown, so startup stops instead of going on with
                // classes that may be absent.
                throw RuntimeException(message)
            }
            Log.i("MultiDex", "install done")
        }
    }

    override fun onCreate()
    {
        super.onCreate()
        // Marks that onCreate has run for this process.
        appStarted = true

        LoginPermissions.errorMessage = getString(R.string.error_no_internet_connection)
        AnalyticsTracker.tracker.init(this)

        // Crash data is collected only when the build is not debuggable
        val app = AppRegistry.getInstance()
        app.checkNotDeleted()
        val crashReporter = app.components.get(CrashReporter::class.java) as CrashReporter?
        Objects.requireNonNull(crashReporter, "FirebaseCrashlytics component is not present.")
        // Debuggable builds turn crash collection off.
        val enabled = !CompletionState.isDebuggable()
        val core = crashReporter!!.core
        val collectionEnabled: Boolean? = enabled
        val controller = core.collectionController
        synchronized(controller) {
            if (collectionEnabled != null) {
                // A non-null value overrides the manifest setting and is saved to preferences
                // below.
                controller.setInManifest = false
            }
            val resolved: Boolean? = if (collectionEnabled != null) {
                collectionEnabled
            } else {
                val controllerApp = controller.app
                controllerApp.checkNotDeleted()
                controller.readManifestCollectionEnabled(controllerApp.context)
            }
            controller.collectionEnabled = resolved
            val editor = controller.preferences.edit()
            if (collectionEnabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", collectionEnabled)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            // commit writes synchronously, so the setting is stored before the task state changes.
            editor.commit()
            synchronized(controller.taskLock) {
                // When collection is on, the task is resolved once so waiters can proceed. When it
                // is off after being resolved, a fresh unresolved task replaces it, so new waiters
                // block until collection is turned on again.
                if (controller.isAutomaticDataCollectionEnabled()) {
                    if (!controller.taskResolved) {
                        controller.collectionTask.trySetResult(null)
                        controller.taskResolved = true
                    }
                } else if (controller.taskResolved) {
                    controller.collectionTask = TaskSource()
                    controller.taskResolved = false
                }
            }
        }

        // One-time removal of cached map data files
        try {
            // The "fixed" flag makes this deletion run at most once per install. Exceptions are
            // swallowed so startup always continues.
            val sharedPreferences = getSharedPreferences("google_bug_154855417", 0)
            if (!sharedPreferences.contains("fixed")) {
                val file = File(filesDir, "ZoomTables.data")
                val file1 = File(filesDir, "SavedClientParameters.data.cs")
                val file2 = File(filesDir, "DATA_ServerControlledParametersManager.data." + packageName)
                val file3 = File(filesDir, "DATA_ServerControlledParametersManager.data.v1." + packageName)
                file.delete()
                file1.delete()
                file2.delete()
                file3.delete()
                // The flag is set even when a file was missing or could not be deleted.
                sharedPreferences.edit().putBoolean("fixed", true).apply()
            }
        } catch (e: Exception) {
        }

                // Strict mode only logs violations, and only in debuggable builds.
                if (CompletionState.isDebuggable()) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build()
            )
            // Non-SDK API detection is available from API 28 only.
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
        if (SupportMessaging.initialized.compareAndSet(false, true)) {
            (SupportMessaging.listeners as ArrayList<*>).clear()
            // SDK logging follows the debuggable flag.
            SupportLogger.loggable = CompletionState.isDebuggable()
            val factory = SupportMessagingFactory.INSTANCE
            val failureHandler = SupportFailureHandler.INSTANCE
            val successHandler = SupportSuccessHandler()
            CoroutineLauncher.launch(
                SupportScope.scope, null, 0,
                SupportInitTask(
                    this,
                    "eyJzZXR0aW5nc191cmwiOiJodHRwczovL3RvbnMuemVuZGVzay5jb20vbW9iaWxlX3Nka19hcGkvc2V0dGluZ3MvMDFGVjcxNVYyWlNBS002WlFIMU5aVzJBQ0QuanNvbiJ9",
                    successHandler, failureHandler, factory, null
                ),
                3, null
            )
        }
    }
    companion object {
        @JvmField
        var appStarted = false

        @JvmStatic
        fun restartApp(context: Context) {
            // The launch intent may be null. Then no activity is started, but the process still
            // exits.
            val i = context.packageManager.getLaunchIntentForPackage(context.packageName)
            i?.component?.let {
                context.startActivity(Intent.makeRestartActivityTask(it))
            }
            // Ends the process in every case, so the next start runs the application setup again.
            Runtime.getRuntime().exit(0)
        }
    }
}
