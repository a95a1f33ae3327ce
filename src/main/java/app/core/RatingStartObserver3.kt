package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity

/** Shows each error message of the rating screen once, as a snackbar. */
class RatingStartObserver3(private val activity: RatingStartActivity) : Observer<Event<String>> {
    override fun onChanged(value: Event<String>) {
        value.getContentIfNotHandled()?.let { activity.showSnackbar(it) }
    }
}
