package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

internal class CheckoutObserver<T>(
    private val activity: CheckoutActivity
) : Observer<T> {
    /**
     * Throws ClassCastException for non-SingleUseValue values; a null take() result skips
     * opening the step.
     */
    override fun onChanged(event: T) {
        (event as SingleUseValue<*>).take() ?: return
        CheckoutActivity.showViewState(activity, STEP_INDEX)
    }

    private companion object {
        private const val STEP_INDEX = 3
    }
}
