package ru.cynetro.tons.ui.shop.pager.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.CartRepository
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CredentialsHelper
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.LoginRegisterUseCase
import app.core.LogoutHelper
import app.core.NotificationRepository
import app.core.OrderRequestUseCase
import app.core.OrderViewModelBase
import app.core.OrdersApi
import app.core.ProfileUpdateAction
import app.core.SessionRepositories
import app.core.UserContentData
import app.core.signOutContinuation
import kotlinx.coroutines.Job

class ProfileViewModel(
    val credentialsHelper: CredentialsHelper,
    val notificationsSetup: NotificationRepository,
    private val sessionRepositories: SessionRepositories,
    private val logoutHelper: LogoutHelper,
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    cartsRepositoryHolder: CartRepository,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    cartUpdateUseCase2: CartUpdateUseCase2,
    orderDependencies: OrdersApi
) : OrderViewModelBase(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCase2,
    orderDependencies,
    orderRequestUseCase,
    cartsRepositoryHolder
) {

    var loadJob: Job? = null

    private val mutableUserData = MutableLiveData<UserContentData>()
    val loginState: LiveData<UserContentData> = mutableUserData

    val mutableBadge = MutableLiveData<Int>()
    val badgeCount: LiveData<Int> = mutableBadge

    /** The badge's count as ProfileQuantityCallback sets it (setQuantity). */
    val quantityHandler get() = mutableBadge

    private val mutableSignal = MutableLiveData<Event<Unit>>()
    val changeEvent: LiveData<Event<Unit>>
        get() = mutableSignal

    /**
     * Rebuilds the profile from the current credentials on every call. When credentials are null,
     * the name and email are published as null, while the signed-in flag is still read from
     * credentialsHelper on its own.
     */
    fun refresh() {
        val credentials = credentialsHelper.loadCredentials()

        val fullName =
            credentials?.getFullName()

        val email =
            credentials?.email

        mutableUserData.value =
            UserContentData(
                isConsumer = credentialsHelper.isLoggedIn(),
                userName = fullName,
                userEmail = email
            )
    }

    /** The server's side of a sign-out (SignOutContinuation): the push token goes, then the session. */
    val repository get() = sessionRepositories

    /** The device's side of a sign-out (SignOutContinuation): the stored session is cleared. */
    val sessionStore get() = logoutHelper

    /**
     * Signs out through SignOutContinuation; the tab then shows the guest state
     * (ProfileUpdateAction).
     */
    fun signOut() {
        launch(
            {
                signOutContinuation()
            },
            ProfileUpdateAction(this),
            ::handleError
        )
    }

    /** Shows the signed-in state anew (ProfileUpdateAction). */
    fun updateProfile() = refresh()

    /** Tells the tab that the profile changed (ProfileUpdateAction; the tab's changeEvent). */
    val updateEvents get() = mutableSignal
}
