package ru.cynetro.tons.ui.changephonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.PhoneContactController
import app.core.PhoneSource
import ru.cynetro.tons.data.model.Phone

class ChangePhoneNumberViewModel(
    private val contactController: PhoneContactController,
    private val phoneSource: PhoneSource
) : BaseViewModel() {

    /**
     * Both values are wrapped in Event, and only read-only LiveData views are exposed to the
     * activity.
     */
    private val _isSaving = MutableLiveData<Event<Boolean>>()
    val isSaving: LiveData<Event<Boolean>> = _isSaving

    private val _savedPhone = MutableLiveData<Event<Phone>>()
    val savedPhone: LiveData<Event<Phone>> = _savedPhone

}
