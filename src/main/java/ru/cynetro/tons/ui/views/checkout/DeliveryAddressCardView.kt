/*
 * Checkout card for the delivery address, built on BaseCardView's binding and activated state.
 * Init puts it in the empty prompt state; setAddress switches it to the filled state, and
 * showEmptyState switches it back. Because listOfNotNull drops only nulls, an empty-string address
 * part is kept and adds an extra space to the subtitle.
 */
package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.util.AttributeSet
import app.core.BaseCardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryAddress

class DeliveryAddressCardView(context: Context, attrs: AttributeSet?) :
    BaseCardView(context, attrs, 0) {

    fun showEmptyState() {
        setActivatedState(false)
        viewBinding.title.apply {
            setTextColor(ContextCompat.getColor(context, R.color.tonsGrayMain))
            text = context.getString(R.string.checkout_select_delivery_address)
        }
        viewBinding.edit.isVisible = false
    }

    fun setAddress(address: DeliveryAddress) {
        setActivatedState(true)
        viewBinding.edit.isVisible = true
        viewBinding.title.setTextColor(ContextCompat.getColor(context, R.color.tonsBlackMain))
        // A null or empty label falls back to the generic title; a label made only of spaces is
        // shown as is.
        viewBinding.title.text = if (address.label.isNullOrEmpty()) {
            context.getString(R.string.checkout_delivery_address)
        } else address.label
        // Fixed order, joined by single spaces: area name, block, street, house; a missing part is left out.
        viewBinding.subtitle.text = listOfNotNull(
            address.area?.name,
            address.block,
            address.street,
            address.houseBuildingNameAndNumber
        ).joinToString(" ")
    }

    init {
        viewBinding.icon.setImageResource(R.drawable.ic_checkout_address_new)
        showEmptyState()
    }
}
