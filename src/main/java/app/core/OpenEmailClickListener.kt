package app.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View

/**
 * Opens the user's email app, where the reset link arrives; does nothing when there is none.
 */
class OpenEmailClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No email app is installed.
        }
    }
}
