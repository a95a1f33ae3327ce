/*
 * Moves the share-location onboarding screen to step 1 once per event; an already handled event
 * does nothing.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity

class ShareLocationObserver(private val activity: OnBoardingShareLocationActivity) : Observer<Event<Unit>> {

    override fun onChanged(it: Event<Unit>) {
        it.getContentIfNotHandled()?.let {
            activity.showStep(1)
        }
    }
}
