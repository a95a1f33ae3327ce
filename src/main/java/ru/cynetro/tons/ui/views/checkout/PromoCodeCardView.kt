package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import app.core.CardInflaterFunction
import app.core.bindView
import app.core.getColorCompat
import app.core.hide
import app.core.show
import ru.cynetro.tons.data.model.Promotion

class PromoCodeCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    val viewBinding by bindView(CardInflaterFunction.inflate)

    init {
        viewBinding.ivIcon.setImageResource(R.drawable.ic_promo_code_new)
        viewBinding.tvTitle.setTextColor(context.getColorCompat(R.color.tonsPrimary))
        showPromoPrompt()
    }

    fun showPromoPrompt() = with(viewBinding) {
        // The card stays activated in both the prompt and the applied state.
        isActivated = true

        tvTitle.text = context.getString(R.string.checkout_have_a_promo_code)
        edit.hide()
        // Hidden here and shown again by setPromoCode.
        subtitle.hide()
    }

    fun setPromoCode(promotions: List<Promotion>) = with(viewBinding) {
        isActivated = true
        // promotions must not be empty, because first() throws on an empty list. Only the first
        // promotion's name is shown.
        val name = promotions.first().name

        tvTitle.text = name

        subtitle.show()
        subtitle.text = context.getString(R.string.promo_code_applied)

        edit.show()
        // The edit action becomes the remove action, with its own colour and text.
        edit.setTextColor(edit.context.getColorCompat(R.color.text_color_closed))
        edit.text = edit.context.getString(R.string.product_remove)

    }

}
