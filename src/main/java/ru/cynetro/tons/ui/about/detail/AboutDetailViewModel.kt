package ru.cynetro.tons.ui.about.detail

import androidx.lifecycle.LiveData
import core.AboutContent
import app.core.BaseViewModel
import core.DetailHolder
import core.Event
import core.MutableLiveData

class AboutDetailViewModel(
    val detailHolder: DetailHolder
) : BaseViewModel() {

    /**
     * The screen posts to this; observers get the read-only view below.
     */
    val mutableContent = MutableLiveData<Event<AboutContent>>()
    val content: LiveData<Event<AboutContent>> = mutableContent
}
