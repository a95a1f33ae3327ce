/*
 * When the event yields content, opens the rating-complete screen with the with-problems extra set
 * to true, then returns RESULT_OK and finishes the problem-with-item activity.
 */
package app.core

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity
import ru.cynetro.tons.ui.orderrate.ratingcomplete.RatingCompleteActivity

class ProblemItemObserver(private val activity: ProblemWIthItemActivity) : Observer<Event<Unit>> {

    override fun onChanged(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            activity.run {
                startActivity(
                    Intent(activity, RatingCompleteActivity::class.java).apply {
                        putExtra("ru.cynetro.tons.extras.EXTRA_IS_WITH_PROBLEMS", true)
                    }
                )
                // The result is set before finish, so the calling screen receives RESULT_OK when
                // this activity closes.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
