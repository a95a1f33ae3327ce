package ru.cynetro.tons.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AccountUseCase
import app.core.BaseViewModel
import app.core.CredentialsHelper
import app.core.Event
import app.core.ProfileRepository
import app.core.RepositoryBundle8
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.Phone

/** ViewModel аккаунта. */
class AccountViewModel(
    private val credentialsHelper: CredentialsHelper,
    private val repositoryBundle: RepositoryBundle8,
    val accountUseCase: AccountUseCase,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Each mutable holder is written here, and screens observe the read-only LiveData paired right
     * below it.
     */
    private val mutableCredentials: MutableLiveData<Credentials> = MutableLiveData()
    val credentials: LiveData<Credentials> = mutableCredentials

    /**
     * Logout and error are one-off Event signals; credentials and phone are plain state
     * that LiveData redelivers to each new observer.
     */
    private val mutableLogoutEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val logoutEvent: LiveData<Event<Unit>> = mutableLogoutEvent

    val mutableError: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val error: LiveData<Event<Boolean>> = mutableError

    val mutablePhone: MutableLiveData<Phone> = MutableLiveData()
    val phone: LiveData<Phone> = mutablePhone
}
