/*
 * Mirrors a progress flag onto the rating screen. While the flag is true, the submit button is
 * disabled and blank, the rating bar becomes read-only and the spinner shows; false restores all
 * of them.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity

class RatingStartObserver<T>(private val activity: RatingStartActivity) : Observer<T> {
        override fun onChanged(value: T) {
        val isProgress = value as Boolean
        activity.binding.apply {
            buttonSubmit.isEnabled = !isProgress
            buttonSubmit.text = if (isProgress) "" else activity.getString(R.string.submit)
            ratingBarRating.setIsIndicator(isProgress)
            progressBar.visibility = if (isProgress) View.VISIBLE else View.GONE
        }
    }
}
