/*
 * Runs the order-rating request for the rating screen. rateOrder passes CreateRatingCoroutine to
 * BaseViewModel.launch, with RatingSelectedAction for the result and handleError for failures.
 * ratingStart exposes mutableRatingStart as read-only LiveData.
 */
package ru.cynetro.tons.ui.orderrate.ratingstart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.RatingController
import app.core.RatingSelectedAction
import app.core.CreateRatingCoroutine

class RatingStartViewModel(val ratingController: RatingController) : BaseViewModel() {

    val mutableRatingStart = MutableLiveData<Event<Unit>>()
    val ratingStart: LiveData<Event<Unit>> = mutableRatingStart

    /** Sends the order's rating; a success fires ratingStart, and loading shows meanwhile. */
    fun rateOrder(orderId: Int, rating: Float) {
        launch({ CreateRatingCoroutine(orderId, rating) }, RatingSelectedAction(this), ::handleError)
    }
}
