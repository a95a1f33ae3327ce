package ru.cynetro.tons.ui.contact

import androidx.lifecycle.LiveData
import app.core.ApiErrorParser
import app.core.AppSettingsController
import app.core.BaseViewModel
import app.core.Event
import app.core.PhoneRepository
import app.core.PhoneSource
import app.core.PostableLiveData
import app.core.RepositoryContext
import app.core.postEvent
import app.core.postEventValue
import ru.cynetro.tons.data.model.Phone

/**
 * Loads the user's phones and stores the chosen default phone, reporting failures as parsed error
 * messages.
 */
class ContactByPhoneViewModel(
    private val repository: PhoneRepository,
    private val settingsController: AppSettingsController,
    private val phoneSource: PhoneSource,
    private val repositoryContext: RepositoryContext
) : BaseViewModel() {

    private val _retrieved = PostableLiveData<Event<Unit>>()
    val retrieved: LiveData<Event<Unit>> = _retrieved

    private val _phones = PostableLiveData<List<Phone>>()
    val phones: LiveData<List<Phone>> = _phones

    private val _defaultPhone = PostableLiveData<Phone?>()
    val defaultPhone: LiveData<Phone?> = _defaultPhone

    private val _errorMessage = PostableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> = _errorMessage

    private fun postError(throwable: Throwable?) {
        postEventValue(errorEvent, ApiErrorParser.parse(throwable))
    }

    fun retrieveAllPhones() {
        // On success the list is posted. The last callback posts the one-shot retrieved event,
        // which switches the screen to its data view.
        launch({ repository.getAllPhones() }, _phones::postValue, ::postError, {
            postEvent(_retrieved)
        })
    }

    fun setDefaultPhone(phone: Phone) {
        // The stored phone comes back through defaultPhone, and the screen returns it on save.
        launch({ settingsController.setDefaultPhone(AppSettingsController.Params(phone, true)) }, _defaultPhone::postValue, ::postError)
    }
}
