/*
 * Checkout card for the loyalty card: a MaterialCardView with its own CardViewBaseBinding that is
 * activated in both of its states. showTitle shows only the title. setLoyaltyCard adds the card
 * number as the subtitle and shows the edit label, set to the product_remove string in the closed
 * text color.
 */
package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.util.AttributeSet
import app.core.CardViewBaseInflater
import app.core.viewBinding
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.databinding.CardViewBaseBinding

class LoyaltyCardCardView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs, 0) {

    /**
     * Declared above init, so its delegate exists before init sets the icon and the title color.
     */
    val viewBinding: CardViewBaseBinding by viewBinding(CardViewBaseInflater::invoke, attachToRoot = true)

    fun showTitle() {
        setActivated(true)
        viewBinding.apply {
            title.text = context.getString(R.string.loyalty_card_title)
            edit.isVisible = false
            subtitle.isVisible = false
        }
    }

    fun setLoyaltyCard(loyaltyCard: LoyaltyCard) {
        setActivated(true)
        viewBinding.apply {
            title.text = context.getString(R.string.loyalty_card_title)
            subtitle.isVisible = true
            subtitle.text = loyaltyCard.number
            edit.isVisible = true
            edit.setTextColor(ContextCompat.getColor(edit.context, R.color.text_color_closed))
            edit.text = edit.context.getString(R.string.product_remove)
        }
    }

    init {
        viewBinding.icon.setImageResource(R.drawable.ic_checkout_loyalty_card_new)
        // The title color is set only here, so both states share it.
        viewBinding.title.setTextColor(ContextCompat.getColor(context, R.color.tonsPrimary))
        showTitle()
    }

}
