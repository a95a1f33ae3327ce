package app.core

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer

/**
 * Once the new language is saved, clears the task and starts the app's launch screen again, so
 * every screen is rebuilt in the new language.
 */
class SavedObserver(private val activity: Activity) : Observer<Event<Unit>> {
    override fun onChanged(value: Event<Unit>) {
        value.getContentIfNotHandled() ?: return
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        launchIntent?.component?.let { activity.startActivity(Intent.makeRestartActivityTask(it)) }
        activity.finish()
    }
}
