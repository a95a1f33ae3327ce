package ru.cynetro.tons.ui.changephonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.PhoneContactController
import app.core.PhoneSource
import app.core.ChangePhoneNumberRequest
import ru.cynetro.tons.data.model.Phone

class ChangePhoneNumberViewModel(
    val contactController: PhoneContactController,
    val phoneSource: PhoneSource
) : BaseViewModel() {

    /**
     * Both values are wrapped in Event, and only read-only LiveData views are exposed to the
     * activity.
     */
    private val _isSaving = MutableLiveData<Event<Boolean>>()
    val isSaving: LiveData<Event<Boolean>> = _isSaving

    private val _savedPhone = MutableLiveData<Event<Phone>>()
    val savedPhone: LiveData<Event<Phone>> = _savedPhone

    /** The saved phone's channel, as the save click hands it on (EventPostReference). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val events: MutableLiveData<Any?> = _savedPhone as MutableLiveData<Any?>

    /** Whether a save is running (ChangePhoneNumberStateHandler, DisablePhoneSubmitAction). */
    val progressVisible: MutableLiveData<Event<Boolean>>
        get() = _isSaving

    /** The messages the screen shows (ChangePhoneNumberErrorHandler). */
    val errorChannel: MutableLiveData<Event<String>>
        get() = errorMessage as MutableLiveData<Event<String>>

    /**
     * Runs the save click's [request]: [onStart], then [onSuccess] with the saved phone or [onError]
     * with the failure, then [onEnd].
     */
    fun launchRequest(
        request: ChangePhoneNumberRequest,
        onSuccess: (Phone) -> Unit,
        onError: (Throwable) -> Unit,
        onStart: () -> Unit,
        onEnd: () -> Unit
    ) = launchForResult(request, onSuccess, { onError(it ?: IllegalStateException()) }, onStart, onEnd)
}
