package app.core

import ru.cynetro.tons.ui.checkout.CheckoutActivity

internal class CheckoutObserver<T>(
    private val activity: CheckoutActivity
) : Observer<T> {
    /**
     * Throws ClassCastException for non-ConsumableEvent values; a null consume() result skips
     * opening the step.
     */
    override fun onChanged(event: T) {
        (event as ConsumableEvent<*>).consume() ?: return
        CheckoutActivity.openStep(activity, STEP_INDEX)
    }

    private companion object {
        private const val STEP_INDEX = 3
    }
}
