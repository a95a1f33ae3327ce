/*
 * Handles a one-shot payment link response. The callback prefix is stored on the activity first,
 * and then the payment URL is loaded into the web view with state 2 shown. When the URL is null or
 * empty, state 3 is shown instead. When an expiry in seconds is present, it also builds a header
 * with a warning icon, makes a PaymentTimer over the full-timer text view, shows the timer layout
 * and starts the countdown.
 */
package app.core

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.tons.consumer.R
import java.util.concurrent.TimeUnit
import ru.cynetro.tons.data.model.jsonapi.PaymentLinkResponse
import ru.cynetro.tons.ui.payment.PaymentActivity

class PaymentLinkObserver<T>(private val activity: PaymentActivity) : Observer<T> {
    override fun onChanged(data: T) {
        (data as SingleUseValue<PaymentLinkResponse?>).take()?.run {
            activity.callBackPrefix = callBackPrefix
            // Falls back to the error state when the URL is missing or empty
            paymentUrl?.let {
                if (it.isNotEmpty()) {
                    activity.binding.webView.loadUrl(it)
                    activity.showState(2)
                    this.expiresIn?.run {
                        val removeTextStr = activity.getString(R.string.payment_expire_view_timer_header)
                        val prependDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_order_expire_warning)
                        val timerText = SpannableStringBuilder(removeTextStr).apply {
                            prependDrawable?.run {
                                // ImageSpan draws the drawable within its bounds, so they must be
                                // set to the intrinsic size first or the icon would draw at zero
                                // size.
                                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                                // The span covers the header's first character, from 0 to 1, so
                                // the icon is drawn in place of that character.
                                setSpan(ImageSpan(this, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                        activity.expiredTimer = PaymentTimer(
                            activity,
                            activity.binding.layoutPaymentExpiredTimer.tvTimerFull,
                            timerText,
                            TimeUnit.SECONDS.toMillis(this.toLong())
                        )
                        activity.binding.layoutPaymentExpiredTimer.root.show()
                        activity.expiredTimer?.start()
                        // Only ends this inner run block, and its value is discarded.
                        Unit
                    }
                    // A non-null result stops the elvis below from calling showError, with or
                    // without an expiry timer.
                    Unit
                } else null
            } ?: activity.showState(3)
        }
    }
}
