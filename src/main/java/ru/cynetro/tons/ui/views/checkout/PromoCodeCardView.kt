/*
 * Card for the promo code. It shows a prompt until setPromoCode fills in an applied code, and
 * showPromoPrompt returns it to the prompt. The view stays activated in both states; only the
 * texts and the visibility of the subtitle and edit controls change.
 */
package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import app.core.CardInflaterFunction
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.core.viewBinding
import ru.cynetro.tons.databinding.CardViewBaseBinding
import ru.cynetro.tons.data.model.Promotion

class PromoCodeCardView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    val viewBinding: CardViewBaseBinding by viewBinding(CardInflaterFunction, attachToRoot = true)

    init {
        viewBinding.icon.setImageResource(R.drawable.ic_promo_code_new)
        viewBinding.title.setTextColor(ContextCompat.getColor(context, R.color.tonsPrimary))
        showPromoPrompt()
    }

    fun showPromoPrompt() = with(viewBinding) {
        // isActivated resolves to the card view itself, because the binding has no such property.
        isActivated = true

        title.text = context.getString(R.string.checkout_have_a_promo_code)
        edit.isVisible = false
        subtitle.isVisible = false
    }

    fun setPromoCode(promotions: List<Promotion>) = with(viewBinding) {
        isActivated = true
        // The list must not be empty, since first() throws on an empty list; only the first
        // promotion's name is shown.
        val name = promotions.first().name

        title.text = name

        subtitle.isVisible = true
        subtitle.text = context.getString(R.string.promo_code_applied)

        edit.isVisible = true
        edit.setTextColor(ContextCompat.getColor(edit.context, R.color.text_color_closed))
        edit.text = edit.context.getString(R.string.product_remove)

    }

}
