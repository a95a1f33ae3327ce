/*
 * On the first unhandled event, opens RatingCompleteActivity with the problems flag set to false,
 * then reports RESULT_OK and closes the rating start screen.
 */
package app.core

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderrate.ratingcomplete.RatingCompleteActivity
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity

class RatingStartObserver2<T>(private val activity: RatingStartActivity) : Observer<T> {
    override fun onChanged(t: T) {
        if ((t as Event<*>).getContentIfNotHandled() != null) {
            activity.startActivity(Intent(activity, RatingCompleteActivity::class.java).apply {
                putExtra("ru.cynetro.tons.extras.EXTRA_IS_WITH_PROBLEMS", false)
            })
            // The result is set before finish so the calling screen receives RESULT_OK when this
            // activity closes.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
