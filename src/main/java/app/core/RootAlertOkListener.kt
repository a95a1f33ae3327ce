package app.core

import android.content.DialogInterface

/**
 * The app does not run on a rooted device: the alert closes all its screens.
 */
class RootAlertOkListener(private val activity: AppUpdateBaseActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finishAffinity()
    }
}
