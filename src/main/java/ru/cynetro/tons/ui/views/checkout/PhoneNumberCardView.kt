/*
 * Card for the preferred contact phone. It starts in an empty, gray prompt state. setPhone
 * switches it to show the number as the title and its label, or a default account-phone text, as
 * the subtitle. setEmptyState restores the prompt.
 */
package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.util.AttributeSet
import com.tons.consumer.R
import app.core.BaseCardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.cynetro.tons.data.model.Phone

class PhoneNumberCardView(
    context: Context, attrs: AttributeSet?
) : BaseCardView(context, attrs, 0) {

    init {
        viewBinding.apply {
            icon.setImageResource(R.drawable.ic_checkout_phone_new)
        }

        setEmptyState()
    }

    fun setEmptyState() {
        setActivatedState(false)
        with(viewBinding.title) {
            setTextColor(ContextCompat.getColor(context, R.color.tonsGrayMain))
            text = context.getString(R.string.preferred_contact)
        }
        viewBinding.edit.isVisible = false
    }

    fun setPhone(phone: Phone) {
        setActivatedState(true)
        viewBinding.edit.isVisible = true

        with(viewBinding) {
            title.setTextColor(ContextCompat.getColor(context, R.color.tonsBlackMain))
            title.text = phone.phoneNumber
            // A null or empty label falls back to the generic account phone string.
            subtitle.text =
                if (phone.label.isNullOrEmpty()) context.getString(R.string.account_phone) else phone.label
        }
    }
}
