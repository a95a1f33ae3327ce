package ru.cynetro.tons.ui.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.ChangePasswordErrorHandler
import app.core.ChangePasswordModel
import app.core.Event
import app.core.RepositoryHolder
import kotlinx.coroutines.withContext

class ChangePasswordViewModel(private val repository: RepositoryHolder) : BaseViewModel() {

    /**
     * Only the read-only LiveData is exposed; values are posted through _message.
     */
    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = _message

    /** The messages the screen shows, as ChangePasswordErrorHandler posts a refused change's. */
    val errorEvent: MutableLiveData<Event<String>>
        get() = errorMessage as MutableLiveData<Event<String>>

    /** Sends the change to the server; its message or error is posted for the screen. */
    fun changePassword(model: ChangePasswordModel) {
        launch({ withContext(repository.dispatcher) { app.core.changePassword(model, repository) } },
            { _message.value = Event(it.message) }, { it?.let(ChangePasswordErrorHandler(this)) })
    }
}
