/*
 * A dialog button click cancels the activity's update state machine, or does nothing when there is
 * none.
 */
package app.core

import android.content.DialogInterface

/**
 * Declines installing the downloaded update
 */
class CancelUpdateListener(private val activity: AppUpdateBaseActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.updateStateMachine?.cancel()
    }
}
