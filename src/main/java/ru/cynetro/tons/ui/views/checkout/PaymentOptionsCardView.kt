package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import app.core.CardViewPaymentBindingInflater
import app.core.bindView
import app.core.getColorCompat
import app.core.hide
import app.core.loadImage
import app.core.show
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsModel

class PaymentOptionsCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    val viewBinding by bindView(CardViewPaymentBindingInflater.inflate)

    /**
     * Starts as a placeholder with the edit action hidden until setPaymentOption is called.
     */
    init {
        viewBinding.ivIcon.setImageResource(R.drawable.ic_checkout_payment_new)
        setActivatedState(false)
        with(viewBinding.tvTitle) {
            // This runs after setActivatedState(false), so this grey replaces the colour that call
            // sets.
            setTextColor(context.getColorCompat(R.color.tonsGrayMain))
            text = context.getString(R.string.payment_title)
        }
        viewBinding.edit.hide()
    }

    private fun setActivatedState(isActivated: Boolean) {
        viewBinding.tvTitle.setTextColor(context.getColorCompat(R.color.color_text_activated))
        viewBinding.llSubtitle.visibility = if (isActivated) View.VISIBLE else View.GONE
        // Setting the view's activated state switches any state-list drawables or colours on the
        // card.
        this.isActivated = isActivated
    }

    fun setPaymentOption(paymentOptions: CheckoutPaymentsModel) = with(paymentOptions) {
        setActivatedState(true)
        viewBinding.edit.show()
        viewBinding.tvTitle.text = context.getString(R.string.payment_title)
        // Set after setActivatedState(true) so that black overrides that call's colour.
        viewBinding.tvTitle.setTextColor(context.getColorCompat(R.color.tonsBlackMain))
        // A null paymentOption leaves the title empty and passes null to loadImage.
        viewBinding.tvPaymentOptionTitle.text = paymentOption?.title
        viewBinding.ivPaymentOption.loadImage(paymentOption?.image)
    }

}
