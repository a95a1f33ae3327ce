package ru.cynetro.tons.ui.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.ApiErrorParser
import app.core.BaseViewModel
import app.core.Event
import app.core.PhoneRepository
import app.core.PhoneSettingsController
import app.core.PhoneSource
import app.core.RepositoryContext
import app.core.postEvent
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Phone

/**
 * Loads the user's phones and stores the chosen default phone, reporting failures as parsed error
 * messages.
 */
class ContactByPhoneViewModel(
    internal val repository: PhoneRepository,
    private val settingsController: PhoneSettingsController,
    internal val phoneSource: PhoneSource,
    internal val repositoryContext: RepositoryContext
) : BaseViewModel() {

    internal val _retrieved = MutableLiveData<Event<Unit>>()
    val retrieved: LiveData<Event<Unit>> = _retrieved

    private val _phones = MutableLiveData<List<Phone>>()
    val phones: LiveData<List<Phone>> = _phones

    private val _defaultPhone = MutableLiveData<Phone?>()
    val defaultPhone: LiveData<Phone?> = _defaultPhone

    /** The contact preference of the stored default phone. */
    val contactPreference: LiveData<String?> = Transformations.map(defaultPhone) { it?.contactPreference }

    /** The contact preference a phone got on the server (PreferenceSuccessRef); the screen checks its button. */
    val preferenceEvent = MutableLiveData<Event<String>>()

    internal fun postError(throwable: Throwable?) {
        throwable?.let { postMessage(ApiErrorParser.errorMessage(it)) }
    }

    /** A load of the phones that failed (ContactPhoneObserver): the screen shows its error view. */
    internal val _failed = MutableLiveData<Event<Unit>>()
    val failed: LiveData<Event<Unit>> = _failed

    fun retrieveAllPhones() {
        // On success the list and then the one-shot retrieved event are posted, which switches the
        // screen to its data view; a failure posts its message and the failed event.
        launch({ repository.getAllPhones() }, {
            _phones.postValue(it)
            _retrieved.postEvent()
        }, {
            postError(it)
            _failed.postEvent()
        })
    }

    /** A phone picked in the list (DefaultPhoneSetter): it is saved as the default. */
    fun onPhoneSelected(phone: Phone) = setDefaultPhone(phone)

    fun setDefaultPhone(phone: Phone) {
        // The stored phone comes back through defaultPhone, and the screen returns it on save.
        launch({ withContext(settingsController.dispatcher) { settingsController.execute(PhoneSettingsController.Params(phone, true)) } }, _defaultPhone::postValue, ::postError)
    }
}
