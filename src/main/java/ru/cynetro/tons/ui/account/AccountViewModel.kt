package ru.cynetro.tons.ui.account

import app.core.SetNotLoadingAction
import app.core.ResetLoadingFlag
import app.core.ShowLoadingAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AccountUseCase
import app.core.BaseViewModel
import app.core.CredentialsHelper
import app.core.CredentialsUpdater
import app.core.Event
import app.core.GetUserData
import app.core.onAnyError
import o.fetchUserData
import app.core.PhoneRepositories
import app.core.ProfileLoadedCallback
import app.core.fetchDefaultPhone
import app.core.ProfileRepository
import app.core.RepositoryBundle8
import o.SaveAccountData
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.Credentials
import ru.cynetro.tons.data.model.Phone

/** ViewModel аккаунта. */
class AccountViewModel(
    val credentialsHelper: CredentialsHelper,
    private val repositoryBundle: RepositoryBundle8,
    val accountUseCase: AccountUseCase,
    private val profileRepository: ProfileRepository,
    /** The customer's data on the server (fetchUserData). */
    val userRepository: GetUserData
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
    val mutableLogoutEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val logoutEvent: LiveData<Event<Unit>> = mutableLogoutEvent

    val mutableError: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val error: LiveData<Event<Boolean>> = mutableError

    val mutablePhone: MutableLiveData<Phone> = MutableLiveData()
    val phone: LiveData<Phone> = mutablePhone

    /** The default phone's load: true as it starts, false once done (PhoneProgressObserver). */
    val phoneLoading: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /** The loading flag the account page shows, writable for ShowLoadingAction. */
    override val loading: MutableLiveData<Boolean>
        get() = super.loading as MutableLiveData<Boolean>

    /** The same flag, as SetNotLoadingAction names it. */
    val isLoading: MutableLiveData<Boolean>
        get() = loading

    /** The same flag, as ResetLoadingFlag names it. */
    val isProcessing: MutableLiveData<Boolean>
        get() = loading

    private val mutableSaved: MutableLiveData<Boolean> = MutableLiveData()
    val saved: LiveData<Boolean> = mutableSaved

    /**
     * Shows the stored credentials, then loads the customer's phones and shows the default one,
     * or else the first (GetDefaultPhoneContinuation).
     */
    fun loadAccount() {
        credentialsHelper.loadCredentials()?.let { mutableCredentials.value = it }
        // Then the server's data replaces them (fetchUserData); a failure keeps the stored ones.
        @Suppress("UNCHECKED_CAST")
        launchForResult({ fetchUserData() as Result<Credentials> }, { CredentialsUpdater(this)(it); mutableCredentials.value = it }, ::logError.onAnyError())
        launchForResult({ fetchDefaultPhone() }, { phone -> mutablePhone.value = phone }, ::handleError,
            { ShowLoadingAction(this)(); phoneLoading.value = Event(true) },
            { ResetLoadingFlag(this)(); phoneLoading.value = Event(false) })
    }

    /**
     * Sends the stored credentials with the edited fields to the server (through
     * SaveAccountData) and keeps the profile it returns.
     */
    @Suppress("UNCHECKED_CAST")
    /** Where the signed-in customer's credentials are kept, as the account's save reads them (o.ActionClickListener kind 0). */
    val credentialsStorage get() = credentialsHelper

    /** Fires when Save is tapped with no field edited; nothing is sent then. */
    val credentialsUnchangedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    /** Runs [block]; [onLoading] is told true as it starts and false once it is done. */
    fun <T> launchRequest(
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Result<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable?) -> Unit,
        onLoading: (Boolean) -> Unit
    ) = launchForResult(block, onSuccess, onError, { onLoading(true) }, { onLoading(false) })

    /** The saved profile: kept as the credentials, then reported (CredentialsSavedHandler). */
    fun setSavedProfile(profile: Profile) {
        mutableCredentials.value = credentialsHelper.setProfile(profile)
        ProfileLoadedCallback(this)(profile)
    }

    /** The saved signal ([saved]) a stored profile sets (ProfileLoadedCallback). */
    val profileSource get() = mutableSaved

    /** Where the account's credentials are kept (CredentialsUpdater). */
    val credentialsRepository get() = credentialsHelper

    /** The phones with their dispatcher and the session's token (fetchDefaultPhone). */
    val phoneRepositories get() = PhoneRepositories(repositoryBundle, credentialsHelper.loadCredentials()?.authToken, accountUseCase.dispatcher)
}
