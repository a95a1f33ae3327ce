package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.request.createUpdateCartRequest
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Cart and order loading from [BaseCartOperationsViewModel], plus what a shop screen adds on top:
 * social sign-in and favourites. Subclasses may replace cartEvent and errorEvent with their own.
 */
abstract class BaseCartViewModel(
    cartUpdateUseCase: CartUpdateUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val loginRegisterUseCase: LoginRegisterUseCase,
    private val favoritesStoresHolder: FavoritesStoresHolder,
    private val cartUpdateUseCase2: CartUpdateUseCase2,
    private val ordersApi: OrdersApi,
    orderRequestUseCase: OrderRequestUseCase,
    cartRepository: CartRepository
) : BaseCartOperationsViewModel(cartUpdateUseCase, orderRequestUseCase, cartRepository) {

    protected val cartEvents = MutableLiveData<Event<Unit>>()

    /**
     * Fires once a sign-in from this screen succeeded; the cart is reloaded at the same time.
     */
    open val cartEvent: LiveData<Event<Unit>> = cartEvents

    protected val errorEvents = MutableLiveData<Event<Unit>>()

    open val errorEvent: LiveData<Event<Unit>> = errorEvents

    private val registerGuestEvents = MutableLiveData<Event<Unit>>()

    /**
     * Fires when a social account has no customer yet, so the screen offers registration.
     */
    val registerGuestEvent: LiveData<Event<Unit>> = registerGuestEvents

    /**
     * Fires when a sign-in failed.
     */
    val generalError = MutableLiveData<Event<Unit>>()

    /** Carries out what a sign-in step asks of the cart (ViewEventHandler: SocialState.Action). */
    val cartActions = CartActions()

    private val unfavoritedIds = MutableLiveData<Int>()

    /** The id of each product the server has just taken off the favourites. */
    val unfavorited: LiveData<Int> = unfavoritedIds

    fun setLoading(loading: Boolean) {
        _loading.postValue(loading)
    }

    fun signInWithGoogle(request: GoogleLoginRequest) {
        launchForResult({ loginRegisterUseCase.loginGoogle(request) }, ::onSocialState, ::onSignInError,
                { setLoading(true) }, { setLoading(false) })
    }

    fun loginWithFacebook(request: FacebookLoginRequest) {
        launchForResult({ facebookLoginUseCase.loginFacebook(request) }, ::onSocialState, ::onSignInError,
                { setLoading(true) }, { setLoading(false) })
    }

    private fun onSocialState(state: SocialState) {
        when (state) {
            is SocialState.LoggedIn -> {
                onRetrieveCart(true)
                cartEvents.postEvent()
            }
            is SocialState.WithProfile -> registerGuestEvents.postEvent()
            is SocialState.Failure -> onSignInError(state.error)
            // No token came back (the user left the sign-in): nothing to report.
            else -> Unit
        }
    }

    private fun onSignInError(throwable: Throwable?) {
        generalError.postEvent()
    }

    /**
     * Sets the product's amount in the cart of the order's store (cartStoreId, -1 for none) to the
     * new amount; the cart the server answers with is posted to cart.
     */
    fun addProductToCart(model: AddToCartUIModel) {
        val request = model.product.createUpdateCartRequest(model.newAmount, model.cartStoreId.takeIf { it != -1 })
        // Once the server has it, the other screens hear of the product's new amount and the cart is set;
        // either way the product's control leaves its progress look.
        launchForResult({ cartUpdateUseCase2.updateCart(request) }, UpdateCartAction(this, request),
                onEnd = { model.product.setVisibleProgress(false) })
    }

    /**
     * Flips the product's favourite state on the server for the current store; the product takes
     * the state the server answers with.
     */
    fun toggleFavorite(product: Product) {
        val productId = product.id ?: return
        launchForResult(
                {
                    withContext(favoritesStoresHolder.dispatcher ?: EmptyCoroutineContext) {
                        // toggleFavorite: the server's answer, and the analytics of the change.
                        app.core.toggleFavorite(favoritesStoresHolder, productId)
                    }
                },
                {
                    product.isFavorite = it.isFavorite
                    if (it.isFavorite != true) unfavoritedIds.postValue(productId)
                },
                favoriteErrorHandler().onAnyError()
        )
    }

    /** What a refused favourite change does: errorEvent fires (OrderViewModelBase's screens: [ErrorHandler]). */
    protected open fun favoriteErrorHandler(): (Throwable) -> Unit = { errorEvents.postEvent() }
}
