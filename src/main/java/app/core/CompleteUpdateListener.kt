/*
 * Resets the activity's update state machine, if there is one, whenever any dialog button is
 * clicked.
 */
package app.core

import android.content.DialogInterface

/**
 * Installs the downloaded update
 */
class CompleteUpdateListener(private val activity: AppUpdateBaseActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.updateStateMachine?.reset()
    }
}
