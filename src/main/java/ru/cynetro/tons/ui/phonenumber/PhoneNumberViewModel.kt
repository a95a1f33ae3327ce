package ru.cynetro.tons.ui.phonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ApiErrorParser
import app.core.BaseViewModel
import app.core.Event
import app.core.PhoneNumberErrorAction
import app.core.PhonePostValueReference
import app.core.PostErrorReference
import app.core.onAnyError
import app.core.PhoneRepository
import app.core.PhoneSettingsController
import app.core.RepositoryContext
import app.core.SetDefaultPhoneContinuation
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.base.Result

class PhoneNumberViewModel(
    private val repository: PhoneRepository,
    val phoneSettingsController: PhoneSettingsController
) : BaseViewModel() {

    private val phones = MutableLiveData<List<Phone>>()
    val phonesData: LiveData<List<Phone>> = phones

    private val selection = MutableLiveData<Phone>()
    val selectionData: LiveData<Phone> = selection

    val phone = MutableLiveData<Phone>()
    val phoneData: LiveData<Phone> = phone

    /** A load of the list that starts (PhoneNumberErrorAction): the screen shows its loading view. */
    val errorEvent = MutableLiveData<Event<Unit>>()

    /** A failed request's parsed message goes to errorMessage. */
    fun postError(e: Throwable) = postMessage(ApiErrorParser.parse(e))

    fun retrieveAllPhones() {
        launchForResult(
            {
                // Loading runs on the controller's dispatcher rather than the caller's
                // dispatcher.
                withContext(phoneSettingsController.preferences) {
                    repository.getAllPhones()
                }
            },
            {
                // postValue can be called from any thread and hands the list to observers on the
                // main thread.
                phones.postValue(it)
            },
            PostErrorReference(this).onAnyError(),
            PhoneNumberErrorAction(this)
        )
    }

    /**
     * Marks the phone as the chosen one and saves it as the default; once saved it is posted to
     * phoneData.
     */
    fun select(phone: Phone) {
        selection.value = phone
        @Suppress("UNCHECKED_CAST")
        launch({ SetDefaultPhoneContinuation(this@PhoneNumberViewModel, phone).invokeSuspend() as Result<Phone> },
            PhonePostValueReference(this.phone), ::handleError)
    }

    /** The repository with its dispatcher, as the delete's steps name them. */
    val repositoryContext get() = RepositoryContext(repository, phoneSettingsController.preferences)

    /** The list's live data as a delete's result posts to it (PhoneNumberDeleteHandler's PostListFunction). */
    @Suppress("UNCHECKED_CAST")
    val successHandler get() = phones as MutableLiveData<Any?>
}
