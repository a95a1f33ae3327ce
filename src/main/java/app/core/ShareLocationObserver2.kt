/*
 * Casts each observed value to an Event, so any other type throws. It moves the share-location
 * onboarding activity to step 3 only when getContentIfNotHandled returns content.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity

/**
 * Observer for navigation event from ShareLocation
 */
class ShareLocationObserver2<T>(private val activity: OnBoardingShareLocationActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<Unit>).getContentIfNotHandled()?.let {
            activity.navigateToStep(3)
        }
    }
}
