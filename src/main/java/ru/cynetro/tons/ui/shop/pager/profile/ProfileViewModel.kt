package ru.cynetro.tons.ui.shop.pager.profile

import androidx.lifecycle.LiveData
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartsRepositoryHolder
import app.core.CredentialsHelper
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.LoginRegisterUseCase
import app.core.LogoutHelper
import app.core.NotificationsSetup
import app.core.OrderDependencies
import app.core.OrderRequestUseCase
import app.core.OrderViewModelBase
import app.core.SessionRepositories
import app.core.StateLiveData
import app.core.UserContentData
import kotlinx.coroutines.Job

class ProfileViewModel(
    private val credentialsHelper: CredentialsHelper,
    private val notificationsSetup: NotificationsSetup,
    private val sessionRepositories: SessionRepositories,
    private val logoutHelper: LogoutHelper,
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    cartsRepositoryHolder: CartsRepositoryHolder,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    cartUpdateUseCase2: CartUpdateUseCase2,
    orderDependencies: OrderDependencies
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

    private var job: Job? = null

    private val mutableUserData = StateLiveData<UserContentData>()
    val userData: LiveData<UserContentData> = mutableUserData

    private val mutableBadge = StateLiveData<Int>()
    val badge: LiveData<Int> = mutableBadge

    private val mutableSignal = StateLiveData<Event<Unit>>()
    val signal: LiveData<Event<Unit>>
        get() = mutableSignal

    /**
     * Rebuilds the profile from the current credentials on every call. When credentials are null,
     * fullName and email are published as null, while userId is still read from credentialsHelper
     * on its own.
     */
    fun refreshUserData() {
        val credentials = credentialsHelper.credentials

        val fullName =
            credentials?.fullName

        val email =
            credentials?.email

        mutableUserData.update(
            UserContentData(
                userId = credentialsHelper.userId,
                fullName = fullName,
                email = email
            )
        )
    }
}
