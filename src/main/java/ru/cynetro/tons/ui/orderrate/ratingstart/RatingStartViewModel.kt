package ru.cynetro.tons.ui.orderrate.ratingstart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.RatingController

class RatingStartViewModel(val ratingController: RatingController) : BaseViewModel() {

    /**
     * This is exposed read-only as ratingStart, and each emission is wrapped in Event.
     */
    private val mutableRatingStart = MutableLiveData<Event<Unit>>()
    val ratingStart: LiveData<Event<Unit>> = mutableRatingStart
}
