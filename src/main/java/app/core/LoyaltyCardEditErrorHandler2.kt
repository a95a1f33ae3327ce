/*
 * Error callback for loyalty card editing: fires the loading-state event, then publishes the
 * parsed API error to the model.
 */
package app.core

import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel

class LoyaltyCardEditErrorHandler2(private val model: LoyaltyCardEditViewModel): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.loadingState.call()
        model.error.publish(ApiErrorParser.parse(error))
    }
}
