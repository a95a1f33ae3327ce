/*
 * Counts down the payment window on the payment screen, ticking once a second. Each tick rewrites
 * the timer view as the prefix followed by the styled time, and finishing switches the screen to
 * the expired view.
 */
package app.core

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import com.tons.consumer.R
import ru.cynetro.tons.ui.payment.PaymentActivity
import java.util.concurrent.TimeUnit

/**
 * Timer for payment view
 */
class PaymentTimer(
    val activity: PaymentActivity,
    val timerView: TextView,
    val prefix: SpannableStringBuilder,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Minutes is the total minute count, and the shown value is further taken mod 60. For
        // example, 3,725,000 ms gives minutes 62 and seconds 5, so the values shown are 2 and 5.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        val text = activity.getString(R.string.payment_expired_view_timer, activity.run { (minutes % 60).formatTwoDigits() }, activity.run { seconds.formatTwoDigits() })
        val context = timerView.context
        val length = text.length
        // The text is rebuilt each tick. The style span covers only the formatted time, from 0 to
        // its length, so it never styles the prefix.
        timerView.text = SpannableStringBuilder().apply {
            append(prefix)
            append(SpannableStringBuilder(text).apply {
                setSpan(
                    TextAppearanceSpan(context, R.style.TextViewCheckoutTimerStyle),
                    0,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
        }
    }

    override fun onFinish() {
        // Shows the expired view with its title and hides the timer, failure, web view, error and
        // progress views.
        activity.binding.run {
            viewPaymentExpired.root.show()
            viewPaymentExpired.tvFailureTitle.text = activity.getString(R.string.payment_expired_title)
            layoutPaymentExpiredTimer.root.hide()
            viewPaymentFailed.root.hide()
            webView.hide()
            viewError.root.hide()
            viewProgress.root.hide()
        }
    }
}
