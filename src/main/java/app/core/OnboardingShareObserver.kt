/*
 * Ends the share-location onboarding once an event arrives whose content was not yet handled: it
 * turns sharing off in the view model, opens the shop screen and finishes this activity.
 */
package app.core

import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity
import ru.cynetro.tons.ui.shop.ShopActivity

class OnboardingShareObserver<T>(val activity: OnBoardingShareLocationActivity) :
    Observer<Event<Unit>> {

    override fun onChanged(it: Event<Unit>) {
        it.getContentIfNotHandled()?.let {
            activity.viewModel.setSharing(sharing = false)
            val intent = Intent(activity, ShopActivity::class.java)
            // Clearing the task makes the shop screen the task's root, so back does not return to
            // onboarding.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }

}
