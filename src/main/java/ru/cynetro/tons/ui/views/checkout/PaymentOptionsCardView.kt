/*
 * Card for the checkout payment choice. It starts as a gray, inactive placeholder with the edit
 * control hidden. setPaymentOption switches it to the active look, showing the selected option's
 * title and image. Both paths call setActivatedState and then set the title color, so their own
 * color is the one that stays.
 */
package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import app.core.CardViewPaymentBindingInflater
import app.core.CardViewPaymentBinding
import app.core.loadImage
import app.core.viewBinding
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsModel

class PaymentOptionsCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    val viewBinding: CardViewPaymentBinding by viewBinding(CardViewPaymentBindingInflater, attachToRoot = true)

    init {
        viewBinding.icon.setImageResource(R.drawable.ic_checkout_payment_new)
        setActivatedState(false)
        with(viewBinding.title) {
            setTextColor(ContextCompat.getColor(context, R.color.tonsGrayMain))
            text = context.getString(R.string.payment_title)
        }
        viewBinding.edit.isVisible = false
    }

    /**
     * Toggles the subtitle row and the view's activated state; the caller replaces the title color
     * right afterwards.
     */
    private fun setActivatedState(isActivated: Boolean) {
        viewBinding.title.setTextColor(ContextCompat.getColor(context, R.color.color_text_activated))
        viewBinding.llSubtitle.visibility = if (isActivated) View.VISIBLE else View.GONE
        this.isActivated = isActivated
    }

    fun setPaymentOption(paymentOptions: CheckoutPaymentsModel) = with(paymentOptions) {
        setActivatedState(true)
        viewBinding.edit.isVisible = true
        viewBinding.title.text = context.getString(R.string.payment_title)
        viewBinding.title.setTextColor(ContextCompat.getColor(context, R.color.tonsBlackMain))
        // paymentOption may be null, which leaves the subtitle empty and passes null to loadImage.
        viewBinding.subtitle.text = paymentOption?.title
        viewBinding.ivPaymentOption.loadImage(paymentOption?.image)
    }

}
