package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditActivity

internal class LoyaltyCardEditObserver2<T>(
    private val activity: LoyaltyCardEditActivity,
) : Observer<T> {
    /**
     * Each event shows the form (state 2) once; consumed events are ignored.
     */
    override fun onChanged(value: T) {
        (value as SingleUseValue<Unit>).take() ?: return
        activity.showState(2)
    }
}
