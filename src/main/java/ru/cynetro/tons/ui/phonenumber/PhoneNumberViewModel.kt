package ru.cynetro.tons.ui.phonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ApiErrorParser
import app.core.BaseViewModel
import app.core.PhoneSettingsController
import app.core.PhonesRepository
import app.core.RepositoryContext
import app.core.SingleUseValue
import app.core.setEvent
import app.core.setEventValue
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Phone

class PhoneNumberViewModel(
    private val repository: PhonesRepository,
    private val phoneSettingsController: PhoneSettingsController,
    private val repositoryContext: RepositoryContext
) : BaseViewModel() {

    private val closeEvent = MutableLiveData<SingleUseValue<Unit>>()
    val closeEventData: LiveData<SingleUseValue<Unit>> = closeEvent

    private val phones = MutableLiveData<List<Phone>>()
    val phonesData: LiveData<List<Phone>> = phones

    val phone = MutableLiveData<Phone>()
    val phoneData: LiveData<Phone> = phone

    private fun postError(e: Throwable) {
        errorMessage.setEventValue(ApiErrorParser.parse(e))
    }

    fun retrieveAllPhones() {
        launch(
            {
                // Loading runs on the repository's IO dispatcher rather than the caller's
                // dispatcher.
                withContext(repository.ioDispatcher) {
                    repository.getAllPhones()
                }
            },
            {
                // postValue can be called from any thread and hands the list to observers on the
                // main thread.
                phones.postValue(it)
            },
            {
                postError(it)
            },
            {
                // The close event is raised from the fourth callback passed to launch.
                closeEvent.setEvent()
            }
        )
    }
}
