package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.util.AttributeSet
import com.tons.consumer.R
import app.core.BaseCardView
import app.core.getColorCompat
import app.core.hide
import app.core.show
import ru.cynetro.tons.data.model.Phone

class PhoneNumberCardView(
    context: Context, attrs: AttributeSet?
) : BaseCardView(context, attrs, 0) {

    init {
        viewBinding.apply {
            ivIcon.setImageResource(R.drawable.ic_checkout_phone_new)
        }

        setEmptyState()
    }

    /**
     * Also used to clear a phone that was shown earlier, going back to the grey prompt with no
     * edit action.
     */
    fun setEmptyState() {
        setActivatedState(false)
        with(viewBinding.tvTitle) {
            setTextColor(context.getColorCompat(R.color.tonsGrayMain))
            text = context.getString(R.string.preferred_contact)
        }
        viewBinding.edit.hide()
    }

    fun setPhone(phone: Phone) {
        setActivatedState(true)
        viewBinding.edit.show()

        with(viewBinding) {
            tvTitle.setTextColor(context.getColorCompat(R.color.tonsBlackMain))
            tvTitle.text = phone.phoneNumber
            subtitle.text =
                if (phone.label.isNullOrEmpty()) context.getString(R.string.account_phone) else phone.label
        }
    }
}
