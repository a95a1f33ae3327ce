package ru.cynetro.tons.ui.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.ForgotPasswordRepository

class ForgotPasswordViewModel(
    private val repository: ForgotPasswordRepository
) : BaseViewModel() {

    /**
     * Only read-only LiveData is exposed; values are set through the private mutable fields.
     */
    private val _success = MutableLiveData<Event<Unit>>()
    val success: LiveData<Event<Unit>> = _success

    private val _error = MutableLiveData<Event<Unit>>()
    val error: LiveData<Event<Unit>> = _error

    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = _message
}
