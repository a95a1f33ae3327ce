package ru.cynetro.tons.ui.changephonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.PhoneContactController
import app.core.PhoneSource
import app.core.publish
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

    /**
     * Creates a phone when [phone] is null, else updates it under its id and kept contact
     * preference. isSaving is true for the length of the request; a saved phone is posted to
     * savedPhone, a failure goes to errorMessage.
     */
    fun savePhone(phone: Phone?, label: String, phoneNumber: String, default: Boolean) = launchForResult(
        block = {
            val id = phone?.id
            if (id == null) {
                contactController.create(
                    PhoneContactController.CreatePhoneModel(label, phoneNumber, Phone.ContactPreference.CALL, default)
                )
            } else {
                val preference = phone.contactPreference
                    ?.let { Phone.ContactPreference.getContactPreferenceByAlias(it) }
                    ?: Phone.ContactPreference.CALL
                phoneSource.update(PhoneSource.UpdatePhoneModel(id, label, phoneNumber, preference, default))
            }
        },
        onSuccess = { _savedPhone.publish(it) },
        onStart = { _isSaving.publish(true) },
        onEnd = { _isSaving.publish(false) }
    )
}
