package app.core

import ru.cynetro.tons.ui.shop.ShopActivity
import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.start.StartActivity

/**
 * Startup checks passed: opens the shop. The splash is finished, so Back does not return to it.
 */
class OnboardingCompletedObserver(private val activity: StartActivity) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        event.getContentIfNotHandled() ?: return
        activity.startActivity(Intent(activity, ShopActivity::class.java))
        activity.finish()
    }
}
