/*
 * Gives AboutDetailActivity its AboutRepository and an event LiveData, which it publishes to
 * through mutableContent and observes through content.
 */
package ru.cynetro.tons.ui.about.detail

import androidx.lifecycle.LiveData
import app.core.AboutUseCaseModel
import app.core.BaseViewModel
import app.core.AboutRepository
import app.core.Event
import androidx.lifecycle.MutableLiveData

class AboutDetailViewModel(
    val repository: AboutRepository
) : BaseViewModel() {

    val mutableContent = MutableLiveData<Event<AboutUseCaseModel>>()
    val content: LiveData<Event<AboutUseCaseModel>> = mutableContent
}
