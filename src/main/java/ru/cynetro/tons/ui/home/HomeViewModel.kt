package ru.cynetro.tons.ui.home

import androidx.lifecycle.LiveData

import app.core.BackgroundJob
import app.core.BaseViewModel
import app.core.CredentialsHelper
import app.core.DeviceInfoProvider
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.LoginRegisterUseCase
import app.core.LogoutHelper
import app.core.MutableLiveValue
import app.core.Navigator
import app.core.NotificationHelper
import app.core.PreferenceHelper
import app.core.SessionRepositories
import app.core.SocialLoginHelper
import app.core.SocialState
import app.core.UserContentData
import app.core.consume

/**
 * Bridges social login state and stored credentials into LiveData for the home screen.
 */
class HomeViewModel(
    private val credentialsHelper: CredentialsHelper,
    private val preferenceHelper: PreferenceHelper,
    private val navigator: Navigator,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val loginRegisterUseCase: LoginRegisterUseCase,
    private val sessionRepositories: SessionRepositories,
    private val logoutHelper: LogoutHelper,
    private val socialLoginHelper: SocialLoginHelper,
    private val notificationHelper: NotificationHelper,
    private val deviceInfoProvider: DeviceInfoProvider
) : BaseViewModel() {

    private val mutableUserContent = MutableLiveValue<UserContentData>()
    val userContent: LiveData<UserContentData>
        get() = mutableUserContent

    private val mutableNavigation = MutableLiveValue<Event<Unit>>()
    val navigation: LiveData<Event<Unit>>
        get() = mutableNavigation

    init {
        // Instance is created but not stored.
        MutableLiveValue<Event<Unit>>()
    }

    private val mutableLoading = MutableLiveValue<Event<Unit>>()
    val loadingEvent: LiveData<Event<Unit>>
        get() = mutableLoading

    private val mutableSuccess = MutableLiveValue<Event<Unit>>()
    val success: LiveData<Event<Unit>>
        get() = mutableSuccess

    private val mutableError = MutableLiveValue<Throwable>()
    val error: LiveData<Throwable>
        get() = mutableError

    var isLoginInProgress = false

    var isLogoutInProgress = false

    var isFacebookInProgress = false

    /** Set once the home content has been loaded. */
    var isLoaded = false

    var job: BackgroundJob? = null

    fun loadUserContent() {
        val credentials = credentialsHelper.loadCredentials()
        val email = credentials?.email
        // With no stored credentials, name and email are null and only the login flag carries
        // information.
        mutableUserContent.value = UserContentData(credentialsHelper.isLoggedIn(), credentials?.getFullName(), email)
    }

    /**
     * Loading and Success fire one-shot events, Failure passes its error through, and any other
     * state is ignored.
     */
    fun observe(state: SocialState) {
        when (state) {
            is SocialState.Loading -> mutableLoading.consume()
            is SocialState.Success -> mutableSuccess.consume()
            is SocialState.Failure -> mutableError.value = state.error
            else -> Unit
        }
    }
}
