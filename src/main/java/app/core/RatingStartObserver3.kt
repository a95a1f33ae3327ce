package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartActivity

/** The rating screen's error messages: ErrorObserver's work (each shown once, as a snackbar) under the name the screen uses. */
class RatingStartObserver3(activity: RatingStartActivity) : Observer<Event<String>> by ErrorObserver(activity)
