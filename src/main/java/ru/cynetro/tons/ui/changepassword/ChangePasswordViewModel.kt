package ru.cynetro.tons.ui.changepassword

import androidx.lifecycle.LiveData
import app.core.AppLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.RepositoryHolder

class ChangePasswordViewModel(private val repository: RepositoryHolder) : BaseViewModel() {

    /**
     * Only the read-only LiveData is exposed; values are posted through _message.
     */
    private val _message = AppLiveData<Event<String>>()
    val message: LiveData<Event<String>> = _message

}
