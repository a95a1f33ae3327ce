/*
 * Moves the onboarding location screen forward once per event: proceed runs only the first time an
 * event's content is taken, so redelivered events do nothing.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity

internal class OnboardingLocationObserver(private val activity: OnBoardingShareLocationActivity) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        if (event.contentIfNotHandled() != null) {
            activity.proceed()
        }
    }
}
