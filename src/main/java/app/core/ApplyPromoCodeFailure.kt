package app.core

import ru.cynetro.tons.ui.checkout.CheckoutViewModel

/** A refused code: the refusal is shown and the cart loaded again. */
class ApplyPromoCodeFailure(private val model: CheckoutViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // The refusal is shown on the checkout screen (CheckoutMessageObserver).
        throwable?.getMessage()?.let { model.message.value = SingleUseValue(it) }
        // A dialog closed meanwhile leaves the cart to be loaded again here; one that is open does
        // it, as an event left unhandled would close the next dialog at once.
        if (model.promoCodeError.hasActiveObservers()) model.promoCodeError.value = Event(true) else model.getCart()
    }
}
