/*
 * Holds an AboutRepository and exposes one-shot AboutUseCaseModel events: writers use the mutable
 * LiveData, observers the read-only view.
 */
package ru.cynetro.tons.ui.about

import androidx.lifecycle.LiveData
import app.core.AboutUseCaseModel
import app.core.BaseViewModel
import app.core.Event
import androidx.lifecycle.MutableLiveData
import app.core.AboutRepository

class AboutViewModel(
    val repository: AboutRepository
) : BaseViewModel() {
    val mutableContent = MutableLiveData<Event<AboutUseCaseModel>>()

    val content: LiveData<Event<AboutUseCaseModel>> = mutableContent
}
