package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel

// The error itself is ignored; only the view model's error event is fired.
class LoyaltyCardEditErrorHandler(val model: LoyaltyCardEditViewModel) : Lambda<Unit>(1), (Throwable) -> Unit {
    /**
     * Every failure yields the same event, so causes cannot be told apart.
     */
    override fun invoke(p1: Throwable) {
        model.errorEvent.trigger()
    }
}
