package ru.cynetro.tons.ui.home

import androidx.lifecycle.LiveData

import app.core.AccountUseCase
import app.core.BackgroundJob
import app.core.CheckUpdateCoroutine
import app.core.checkUpdateContinuation
import app.core.SendWebEngageFcmToken
import common.ZendeskRegisterUser
import app.core.BaseViewModel
import app.core.CredentialsHelper
import app.core.DeviceInfoProvider
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.GoogleLoginRequest
import app.core.HomeErrorLogger
import app.core.HomeSocialResponseHandler
import app.core.HomeViewModelCallback
import app.core.IdentifyUserAnalytics
import app.core.RefreshUserData
import app.core.refreshUserData
import app.core.ProfileLoadedHandler
import app.core.LoginViaGoogleCoroutine
import app.core.LoginRegisterUseCase
import app.core.LogoutHelper
import app.core.MutableLiveValue
import app.core.Navigator
import app.core.NotificationHelper
import app.core.PreferenceHelper
import app.core.SessionRepositories
import app.core.SignOutCoroutine
import app.core.SocialLoginHelper
import app.core.SocialLoginResponse
import app.core.SocialState
import app.core.UserContentData
import app.core.consume
import app.core.onAnyError

/**
 * Bridges social login state and stored credentials into LiveData for the home screen.
 */
class HomeViewModel(
    private val credentialsHelper: CredentialsHelper,
    private val preferenceHelper: PreferenceHelper,
    val navigator: Navigator,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    val loginRegisterUseCase: LoginRegisterUseCase,
    private val sessionRepositories: SessionRepositories,
    private val logoutHelper: LogoutHelper,
    private val socialLoginHelper: SocialLoginHelper,
    private val notificationHelper: NotificationHelper,
    private val deviceInfoProvider: DeviceInfoProvider,
    /** Identifies a signed-in customer to analytics (checkIdentifyUserForAnalytics). */
    val analyticsUserIdentifier: IdentifyUserAnalytics,
    /** Registers a signed-in customer and the device's push token with support chat (checkUpdateContinuation). */
    val chatUpdater: ZendeskRegisterUser,
    /** Hands a guest's push token to support chat (checkUpdateContinuation). */
    val tokenSender: AccountUseCase,
    /** Hands the push token to WebEngage (CheckUpdateCoroutine). */
    val updateChecker: SendWebEngageFcmToken,
    /** Loads the signed-in customer's data again (refreshUserData). */
    private val userData: RefreshUserData
) : BaseViewModel() {

    /** Whether a customer is signed in (checkUpdateContinuation). */
    val authState get() = credentialsHelper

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

    /** Set once the push token went to WebEngage (HomeViewModelCallback). */
    var isLoaded = false

    /** Whether the signed-in customer's profile was loaded from the server (ProfileLoadedHandler). */
    var profileLoaded = false

    var job: BackgroundJob? = null

    fun loadUserContent() {
        val credentials = credentialsHelper.loadCredentials()
        val email = credentials?.email
        // With no stored credentials, name and email are null and only the login flag carries
        // information.
        mutableUserContent.value = UserContentData(credentialsHelper.isLoggedIn(), credentials?.getFullName(), email)
        // A signed-in customer's data is loaded again from the server (refreshUserData: the profile kept, the
        // server told the app's language, a cart filled as a guest handed over, the chat login, the analytics
        // identification); once it is loaded, profileLoaded is set (ProfileLoadedHandler); a failure is only logged.
        if (credentialsHelper.isLoggedIn()) launchForResult({ userData.refreshUserData() },
            ProfileLoadedHandler(this), HomeErrorLogger(this).onAnyError())
        updatePushToken()
    }

    /**
     * The device's push token goes to support chat (with the customer's chat login when signed in:
     * [checkUpdateContinuation]) and to WebEngage ([CheckUpdateCoroutine]); a failure is only logged.
     */
    private fun updatePushToken() {
        launchForResult({ checkUpdateContinuation(this@HomeViewModel) }, {}, HomeErrorLogger(this).onAnyError())
        launchForResult({ CheckUpdateCoroutine() }, HomeViewModelCallback(this), HomeErrorLogger(this).onAnyError())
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

    /** Fired once the customer has signed in or registered from the home screen: the screen reloads its pages. */
    val errorEvent = MutableLiveValue<Event<Unit>>()

    /** Reads the signed-in customer again for the menu. */
    fun refresh() = loadUserContent()

    /** The server's side of a sign-out from the menu (SignOutCoroutine): the push token goes, then the session. */
    val profileRepository get() = sessionRepositories

    /** The device's side of a sign-out from the menu (SignOutCoroutine): the stored session is cleared. */
    fun Navigator.signedOut() = logoutHelper.signOutSuccess()

    /** The menu's sign-out (SignOutCoroutine); the menu then shows the guest's entries. */
    fun signOut() {
        launch({ SignOutCoroutine(this@HomeViewModel).run() }, { loadUserContent() }, ::handleError)
    }

    /** The sign-in chooser's "Create account": the screen opens registration. */
    fun register() = mutableNavigation.consume()

    /**
     * A social sign-in's outcome: signed in counts as success, a profile without an account goes on to
     * registration, the rest as [observe] takes them.
     */
    fun handleSocialResponse(state: SocialLoginResponse) = when (state) {
        is SocialState.LoggedIn -> observe(SocialState.Success)
        is SocialState.WithProfile -> register()
        else -> observe(state)
    }

    /** Signs in with the Google account the sign-in screen returned; a failure is logged and passed on as [SocialState.Failure]. */
    fun signInWithGoogle(request: GoogleLoginRequest) {
        observe(SocialState.Loading)
        launchForResult({ LoginViaGoogleCoroutine(this@HomeViewModel, request)() },
            HomeSocialResponseHandler(this), { error: Throwable? ->
                HomeErrorLogger(this@HomeViewModel).onAnyError()(error)
                observe(SocialState.Failure(error))
            })
    }
}
