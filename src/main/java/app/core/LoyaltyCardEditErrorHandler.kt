package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel

// The view model's error event is fired, with the error's message.
class LoyaltyCardEditErrorHandler(val model: LoyaltyCardEditViewModel) : Lambda<Unit>(1), (Throwable?) -> Unit {
    /**
     * Every failure yields the same event; only the message tells causes apart.
     */
    override fun invoke(p1: Throwable?) {
        model.onFailed(p1)
    }
}
