/*
 * Provides a base Activity that runs in-app update checks and their dialogs, keyboard-aware touch
 * and back handling, locale and font-scale setup, and screen analytics for its subclasses. In
 * onStart it registers itself as the listener of inAppUpdatesComponent and asks for update info
 * when the stored timestamp allows it. The update callbacks then either build an
 * AppUpdateLifecycleStateMachine or show a dialog, and most of them record a timestamp that holds
 * off the next check. Activity results go to the current state machine first and only then to the
 * fragment in containerId.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.segment.analytics.Properties
import com.welronex.appupdatewrapper.AppUpdateLifecycleStateMachine
import com.tons.consumer.R
import java.util.Locale
import ru.cynetro.tons.ui.home.HomeActivity

/**
 * Base Activity class for common initialization routines
 */
abstract class AppUpdateBaseActivity : AppCompatActivity(), UpdateListener, UpdateView {
    /**
     * The machine driving the current update flow. Each new flow replaces it after the old one is
     * detached, and it gets the first chance to consume activity results.
     */
    var updateStateMachine: AppUpdateCallbacks? = null

    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Lateinit, so it must be assigned before onStart, onDestroy or any update callback reads it,
     * or those calls throw UninitializedPropertyAccessException.
     */
    lateinit var inAppUpdatesComponent: UpdateTimestampTracker

    /**
     * A value of -1 means no fragment container: replaceFragment throws, and subclasses that host
     * fragments override it.
     */
    open val containerId = -1

    /**
     * While true, a tap outside the focused EditText clears its focus and hides the keyboard (see
     * dispatchTouchEvent).
     */
    var touchFocusEnabled = true

    val broadcastHelper: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }

    /**
     * Registered in onCreate. Before that it is null, so startForResult launches nothing.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The launcher's contract carries no request code, so startForResult keeps the caller's code
     * here; it stays -1 until the first call.
     */
    var activityResultCode: Int = -1

    /**
     * Creates the new machine and sets its Initial state before detaching the previous one, so at
     * most one machine stays attached to this Activity.
     */
    override fun startUpdateFlow(appUpdateManager: AppUpdateManager, settings: AppUpdateInfo) {
        val aus = AppUpdateLifecycleStateMachine(
            lifecycle,
            appUpdateManager,
            this,
            settings,
            ReflectionHelper.INSTANCE
        )
        aus.setState(UpdateFlowStates.Initial())
        updateStateMachine?.detach()
        updateStateMachine = aus
    }

    override fun onUpdateFinished() {
        inAppUpdatesComponent.updateTimestamp()
    }

    /**
     * Same sequence as startUpdateFlow, but the new machine starts from AppUpdateFlow.Initial
     * instead of UpdateFlowStates.Initial.
     */
    override fun startAlternateUpdateFlow(appUpdateManager: AppUpdateManager, settings: AppUpdateInfo) {
        val aus = AppUpdateLifecycleStateMachine(
            lifecycle,
            appUpdateManager,
            this,
            settings,
            ReflectionHelper.INSTANCE
        )
        aus.setState(AppUpdateFlow.Initial())
        updateStateMachine?.detach()
        updateStateMachine = aus
    }

    override fun onUpdateDownloaded() {
        // No dialog is shown while the Activity is finishing, because showing a window then can
        // fail.
        if (!isFinishing) {
            val builder = createDialog(R.string.update_downloaded_ready_install)
            val completeText = getString(R.string.complete_update)
            val completeListener = CompleteUpdateListener(this)
            builder.setPositiveButton(completeText, completeListener)
            val cancelText = getString(R.string.cancel_update)
            val cancelListener = CancelUpdateListener(this)
            builder.setNegativeButton(cancelText, cancelListener)
            builder.show()
        }
    }

    override fun onUpdateSkipped() {
        inAppUpdatesComponent.updateTimestamp()
    }

    /**
     * The timestamp is recorded before the isFinishing check, so the next check is held off even
     * when no dialog appears.
     */
    override fun onNewUpdateAvailable() {
        inAppUpdatesComponent.updateTimestamp()
        if (!isFinishing) {
            val dialog = createDialog(R.string.new_app_update_available)
            dialog.setPositiveButton(R.string.button_ok, null)
            dialog.show()
        }
    }

    override fun onUpdateCheckFailed(e: Throwable) {
        e.message
        showUpdateErrorDialog()
    }

    override fun onUpdateFailed(e: Throwable) {
        e.message
        showUpdateErrorDialog()
    }

    override fun onUpdateFlowStarted() {
        // Nothing to do here
    }

    override fun onUpdateFlowResumed() {
        // Nothing to do here
    }

    /**
     * Both failure callbacks end here. Recording the timestamp means a failed check is not retried
     * until the throttle window in onStart passes.
     */
    fun showUpdateErrorDialog() {
        inAppUpdatesComponent.updateTimestamp()
        if (!isFinishing) {
            val dialog = createDialog(R.string.error_during_app_update)
            dialog.setPositiveButton(R.string.button_ok, null)
            dialog.show()
        }
    }

    override fun hostActivity(): Activity {
        return this
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is inspected. The EditText's global visible rect and rawX/rawY are both
        // in screen coordinates. Example: the field is visible at (0,100)-(1080,250) and the tap
        // lands at rawY 400, which is outside, so focus is cleared.
        if (touchFocusEnabled && ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (it !is EditText) return@let
                val outRect = Rect()
                it.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    it.clearFocus()
                    UiUtils.hideKeyboard(this, it)
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    fun startForResult(resultCode: Int, intent: Intent?) {
        activityResultCode = resultCode
        // Launches with null options. The request code is stored even when the launcher is still
        // null.
        resultLauncher?.launch(intent, null)
    }

    /** [startForResult] as the screens' click dispatchers call it (request code first). */
    fun launchForResult(requestCode: Int, intent: Intent) = startForResult(requestCode, intent)

    /**
     * Lets the update state machine handle an activity result first, then passes it to the
     * fragment in the container.
     */
    open fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // A true result means the state machine consumed it, and the fragment never sees it.
        if (updateStateMachine?.onActivityResult(requestCode, resultCode) == true) return
        val fragment = supportFragmentManager.findFragmentById(containerId)
        // Only BaseFragment3 and BaseFragment receive the result, and BaseFragment3 is tested
        // first. Any other fragment, or none, gets nothing.
        if (fragment is BaseFragment3) {
            fragment.handleActivityResult(data, requestCode, resultCode)
        } else if (fragment is BaseFragment) {
            fragment.onActivityResult(data, requestCode, resultCode)
        }
    }

    /** Play's update screens report their results here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dispatchActivityResult(data, requestCode, resultCode)
    }

    /**
     * The keyboard is hidden before the fragment is asked. A BaseFragment3 that returns true from
     * handleBackPressed consumes the press; a null fragment fails the type check and falls through
     * to default handling.
     */
    override fun onBackPressed() {
        currentFocus?.let {
            if (it !is EditText) return@let
            UiUtils.hideKeyboard(this, it)
        }
        supportFragmentManager.findFragmentById(containerId).run {
            if (this is BaseFragment3 && handleBackPressed())
                return
        }

        super.onBackPressed()
    }

    /**
     * Returns the builder unshown so callers can add buttons, a title or cancelability before
     * calling show().
     */
    fun createDialog(@StringRes messageResId: Int): AlertDialog.Builder {
        val builder = AlertDialog.Builder(this, 0)
        builder.setMessage(getString(messageResId))
        return builder
    }

    /**
     * A null or empty message shows nothing. With an anchorView, the snackbar is placed above that
     * view.
     */
    open fun showSnackbar(message: String?, anchorView: View? = null) {
        if (message != null && message.isNotEmpty()) {
            val snackbar = Snackbar.make(findViewById<View>(android.R.id.content), message, 0)
            if (anchorView != null) {
                snackbar.setAnchorView(anchorView)
            }
            snackbar.show()
        }
    }

    /**
     * Runs the default back handling without asking the current fragment.
     */
    open fun defaultOnBackPressed() = super.onBackPressed()

    /**
     * Whether the screen event gets the base analytics properties
     */
    open fun includeBaseProperties(): Boolean = false

    /**
     * Whether the screen event gets the extra analytics properties
     */
    open fun includeExtraProperties(): Boolean = false

    /**
     * Screen name reported to analytics; empty means no report
     */
    open fun screenName(): String = ""

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so no field of this Activity is set yet. The shared
        // AppPreferences.helper is used, and it is created from newBase and cached the first time
        // it is null.
        var preferenceHelper = AppPreferences.helper
        if (preferenceHelper == null) {
            preferenceHelper = PreferenceHelper(newBase)
            AppPreferences.helper = preferenceHelper
        }
        // The saved language sets the JVM default locale, the configuration locale and the layout
        // direction, so right-to-left languages also flip the layout.
        val language = preferenceHelper.currentLanguage()
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)

        /** Prevent changing UI when View Element Font Size is changed in Settings. */
        val configuration = Configuration(context.resources?.configuration)
        // Only scales above 1.0 are clamped; for example, 1.3 becomes 1.0, while 0.85 is left
        // alone. The override is applied only on API 24 and above, where DENSITY_DEVICE_STABLE
        // exists. On older versions the clamped configuration is discarded.
        if (configuration.fontScale > 1.0f) {
            configuration.fontScale = 1.0f
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
                applyOverrideConfiguration(configuration)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration must happen before the Activity is started, which onCreate satisfies.
        // Results are handed to ActivityResultForwarder.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultForwarder(this))

        // Reports the screen view when a subclass supplies a screen name
        if (screenName().isNotEmpty()) {
            // base adds area properties, extra adds store properties, and the screen event is sent
            // only when AnalyticsTracker.analytics is non-null.
            val name = screenName()
            val extra = includeExtraProperties()
            val base = includeBaseProperties()
            val pairs = emptyArray<Pair<String, Any>>()
            val properties = AnalyticsEvent()
            if (base) {
                AnalyticsTracker.addAreaProperties(properties)
            }
            if (extra) {
                AnalyticsTracker.addStoreProperties(properties, null)
            }
            for (pair in pairs) {
                properties.put(pair.first, pair.second.toString())
            }
            AnalyticsTracker.analytics?.screen(null, name, properties, null)
        }
    }

    override fun onStart() {
        super.onStart()
        val component = inAppUpdatesComponent
        // Claims the component's listener slot, so update callbacks reach whichever Activity
        // started most recently.
        component.listener = this
        val lastUpdateTime = component.preferenceHelper.preferences.getLong("last_update_time_stamp", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        // Checks for a new version at most once every six hours
        if (!(lastUpdateTime != 0L && currentTimeMillis - lastUpdateTime <= 21600000L) &&
            component.started.compareAndSet(false, true)
        ) {
            component.updateManager.appUpdateInfo.addOnCompleteListener(UpdateInfoListener(component))
        }
        // The rooted-device alert cannot be cancelled and is built on every onStart unless
        // CompletionState suppresses it.
        if (!CompletionState.isRootAlertSuppressed() && RootChecker.isDeviceRooted(this)) {
            createDialog(R.string.device_rooted_alert_message).apply {
                setCancelable(false)
                setTitle(R.string.device_rooted_alert_title)
                setPositiveButton(R.string.button_ok, RootAlertOkListener(this@AppUpdateBaseActivity))
            }.show()
        }
    }

    override fun onDestroy() {
        val component = inAppUpdatesComponent
        // The slot is cleared only if it still points here, so a newer Activity that took it in
        // its own onStart keeps it.
        if (this == component.listener) {
            component.listener = null
        }
        super.onDestroy()
    }

    companion object {
        @JvmField
        val DEFAULT_CODE = 0

        /** Shows [message] in the screen's snackbar (SelectLanguageObserver). */
        @JvmStatic
        fun showMessage(activity: AppUpdateBaseActivity, message: String) = activity.showSnackbar(message)

        /**
         * Throws when containerId is -1. The fragment's simple class name is used as both the
         * replace tag and the back-stack entry name. commit() throws IllegalStateException if the
         * Activity state has already been saved.
         */
        @JvmStatic
        fun replaceFragment(
            activity: AppUpdateBaseActivity,
            fragment: Fragment,
            addToBackStack: Boolean = false
        ) {
            if (activity.containerId == -1) {
                throw UnsupportedOperationException(
                    "You should override " +
                            "container id for replacing fragments"
                )
            }

            (activity.currentFocus as? EditText)?.let {
                UiUtils.hideKeyboard(activity, it)
            }

            val tag = fragment.javaClass.simpleName

            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.replace(activity.containerId, fragment, tag)
            if (addToBackStack) {
                transaction.addToBackStack(tag)
            }
            transaction.commit()
        }

        @JvmStatic
        fun replaceFragmentWithAnimation(
            activity: AppUpdateBaseActivity,
            fragment: Fragment,
            addToBackStack: Boolean = false
        ) {
            // The cast throws ClassCastException for any Activity that is not a HomeActivity. The
            // container used is HomeActivity.fragmentContainerId, not containerId.
            val homeActivity = activity as HomeActivity
            if (homeActivity.fragmentContainerId == -1) {
                throw UnsupportedOperationException(
                    "You should override " +
                            "container id for replacing fragments"
                )
            }

            (activity.currentFocus as? EditText)?.let {
                UiUtils.hideKeyboard(activity, it)
            }

            val tag = fragment.javaClass.simpleName

            val transaction = activity.supportFragmentManager.beginTransaction()
            // Fade animations are set for enter, exit, pop-enter and pop-exit, in that order, so
            // going back also fades.
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            transaction.replace(homeActivity.fragmentContainerId, fragment, tag)
            if (addToBackStack) {
                transaction.addToBackStack(tag)
            }
            transaction.commit()
        }
    }
}
