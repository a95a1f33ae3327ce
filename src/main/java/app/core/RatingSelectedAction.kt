package app.core

import ru.cynetro.tons.data.model.Rating
import ru.cynetro.tons.ui.orderrate.ratingstart.RatingStartViewModel

class RatingSelectedAction(private val model: RatingStartViewModel) : (Rating) -> Unit {

    override fun invoke(it: Rating) {
        // The chosen Rating is ignored; every selection only fires ratingStart.
        model.mutableRatingStart.postEvent()
    }
}
