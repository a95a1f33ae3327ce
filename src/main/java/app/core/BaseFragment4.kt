package app.core

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper

/**
 * Base Fragment that routes messages, activity launches and back navigation
 * through the parent [AppUpdateBaseActivity] when there is one.
 */
abstract class BaseFragment4 : Fragment {
  /**
   * Lazy, so requireContext runs on first use; using it before the fragment is attached throws
   * IllegalStateException.
   */
  val localBroadcastHelper: LocalBroadcastHelper by lazy { LocalBroadcastHelper.getInstance(requireContext()) }

  constructor(contentLayoutId: Int) : super(contentLayoutId)

  /**
   * Show a message through the parent activity
   *
   * @param message The message to display
   */
  fun showMessageFromActivity(message: String?, view: View? = null) {
    (activity as? AppUpdateBaseActivity)?.showMessage(message, view)
  }

  /**
   * Launch an activity for result through the parent BaseActivity
   *
   * @param code Request code
   * @param intent Intent to launch
   */
  open fun launchActivityForResult(code: Int, intent: Intent) {
    val activity = activity as? AppUpdateBaseActivity
    // Inside an AppUpdateBaseActivity the intent goes to deliverResult instead of being started.
    // Any other host uses the framework's startActivityForResult.
    if (activity != null) {
      activity.deliverResult(code, intent)
    } else {
      super.startActivityForResult(intent, code)
    }
  }

  /**
   * Navigate back
   */
  open fun navigateBack() {
    val activity = activity
    // Does nothing while detached. AppUpdateBaseActivity gets onBackPressedCustom, any other
    // activity the standard onBackPressed.
    activity?.let {
      if (activity is AppUpdateBaseActivity) {
        activity.onBackPressedCustom()
      } else {
        activity.onBackPressed()
      }
    }
  }

  /**
   * Hook for subclasses; does nothing by default.
   */
  open fun onIntentReceived(intent: Intent, requestCode: Int, resultCode: Int) {
  }

  /**
   * Returns false unless a subclass overrides it.
   */
  open fun hasPendingResult(): Boolean = false
}

/** The screen's snackbar ([AppUpdateBaseActivity.showSnackbar]) as this base shows its messages. */
private fun AppUpdateBaseActivity.showMessage(message: String?, anchorView: View?) = showSnackbar(message, anchorView)

/** [AppUpdateBaseActivity.startForResult] as this base hands its launches to the screen. */
private fun AppUpdateBaseActivity.deliverResult(requestCode: Int, intent: Intent) = startForResult(requestCode, intent)

/** The screen's back handling (the fragment in the container first) as this base navigates back. */
private fun AppUpdateBaseActivity.onBackPressedCustom() = onBackPressed()
