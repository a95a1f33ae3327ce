package ru.cynetro.tons.ui.about

import androidx.lifecycle.LiveData
import core.AboutContent
import app.core.BaseViewModel
import core.Event
import core.MutableLiveData
import app.core.ValueHolder

class AboutViewModel(
    val valueHolder: ValueHolder
) : BaseViewModel() {
    /**
     * The screen posts to this; observers get the read-only view below.
     */
    val mutableContent = MutableLiveData<Event<AboutContent>>()

    val content: LiveData<Event<AboutContent>> = mutableContent
}
