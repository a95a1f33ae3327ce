/*
 * Holds the cart screen's state as LiveData and runs its requests. Item updates and
 * special-request changes go through withCartRequestProgress, which adds loadingState and the
 * selected or failed item id around the inherited launchForResult. A success then either runs an
 * UpdateCartAction or reloads the cart with onRetrieveCart(true). The companion's
 * handleSocialState maps sign-in states onto the success, error and failure LiveData.
 * loadReduction turns the order's next delivery fee reduction into a progress percentage and then
 * posts a CartRefreshRunnable to the main thread.
 */
package ru.cynetro.tons.ui.cart

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseCartOperationsViewModel
import app.core.CartErrorHandler
import app.core.CartItem
import app.core.CartRefreshRunnable
import app.core.CartUpdateHandler
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartRepository
import app.core.DeliveryTimeUIModel
import app.core.DeliveryTimesDependencies
import app.core.Event
import app.core.FacebookLoginRequest
import app.core.FacebookLoginUseCase
import app.core.GoogleLoginRequest
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrdersRepositoryHolder2
import app.core.PriceFormatter
import app.core.RepositoryHolder3
import app.core.SocialState
import app.core.SpecialRequestDependencies
import app.core.TotalsModel
import app.core.UpdateCartAction
import app.core.postEvent
import kotlinx.coroutines.Job
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean
import ru.cynetro.tons.data.model.DeliveryFeeReduction
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import app.core.postSpecialRequestCoroutine
import ru.cynetro.tons.data.model.params.SpecialRequestParams
import ru.cynetro.tons.data.request.UpdateCartRequest

/**
 * cartUpdateUseCase, orderRequestUseCase and cartsRepositoryHolder are only handed to
 * BaseCartOperationsViewModel. The other seven are kept as properties, and profileRepository is
 * the only public one.
 */
class CartViewModel(
    cartUpdateUseCase: CartUpdateUseCase,
    private val cartUpdateUseCase2: CartUpdateUseCase2,
    private val repositoryHolder: RepositoryHolder3,
    private val specialRequests: SpecialRequestDependencies,
    private val ordersRepository: OrdersRepositoryHolder2,
    val profileRepository: DeliveryTimesDependencies,
    private val loginRegister: LoginRegisterUseCase,
    private val facebookLogin: FacebookLoginUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    cartsRepositoryHolder: CartRepository
) : BaseCartOperationsViewModel(cartUpdateUseCase, orderRequestUseCase, cartsRepositoryHolder) {

    private val completeEventMutable: MutableLiveData<Event<Unit>> = MutableLiveData()
    val completeEvent: LiveData<Event<Unit>> = completeEventMutable

    private val messageEventMutable: MutableLiveData<Event<Unit>> = MutableLiveData()
    val messageEvent: LiveData<Event<Unit>> = messageEventMutable

    /**
     * Unlike the private sources around them, totalsMutable, deliveryTimeMutable,
     * cartItemsMutable, isUpdatingMutable and refreshEventMutable are public, so code outside this
     * class can write them.
     */
    val totalsMutable: MutableLiveData<TotalsModel> = MutableLiveData()
    val totals: LiveData<TotalsModel> = totalsMutable

    private val isBusyMutable: MutableLiveData<Boolean> = MutableLiveData()
    val isBusy: LiveData<Boolean> = isBusyMutable

    val deliveryTimeMutable: MutableLiveData<DeliveryTimeUIModel?> = MutableLiveData()
    val deliveryTime: LiveData<DeliveryTimeUIModel?> = deliveryTimeMutable

    val cartItemsMutable: MutableLiveData<List<CartItem>> = MutableLiveData()
    val cartItems: LiveData<List<CartItem>> = cartItemsMutable

    val isUpdatingMutable: MutableLiveData<Boolean> = MutableLiveData()
    val isUpdating: LiveData<Boolean> = isUpdatingMutable

    val refreshEventMutable: MutableLiveData<Event<Unit>> = MutableLiveData()
    val refreshEvent: LiveData<Event<Unit>> = refreshEventMutable

    private val successEventMutable = MutableLiveData<Event<Unit>>()
    val successEvent: LiveData<Event<Unit>> = successEventMutable

    /**
     * Receives failures from updateCart, both special-request calls and the Facebook login, and
     * the error carried by a SocialState.Failure.
     */
    private val errorMutable = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = errorMutable

    private val failureEventMutable = MutableLiveData<Event<Unit>>()
    val failureEvent: LiveData<Event<Unit>> = failureEventMutable

    /**
     * Null when no reduction applies: loadReduction clears it when disabled, when the result has
     * no message, and on error.
     */
    private val reductionMutable = MutableLiveData<CartItem.ReducingProgressCartItem?>()
    val reduction: LiveData<CartItem.ReducingProgressCartItem?> = reductionMutable

    val requestInProgress = AtomicBoolean(false)

    /**
     * Written only by withCartRequestProgress, together with selectedItemId or failedItemId.
     */
    val loadingState = MutableLiveData<Boolean>()

    val selectedItemId = MutableLiveData<Int>()

    val failedItemId = MutableLiveData<Int>()

    val showCart = MutableLiveData<Event<Unit>>()

    val showEmptyCart = MutableLiveData<Event<Unit>>()

    val belowMinimum = MutableLiveData<Boolean>()

    val hasOutOfStockItems = MutableLiveData<Boolean>()

    /** "Cart Viewed" is tracked once per view model. */
    val cartViewedTracked = AtomicBoolean(false)

    fun updateCart(request: UpdateCartRequest) {
        // A success hands the result to an UpdateCartAction built from this view model and the
        // same request. The request's productId is the item that gets marked as selected or
        // failed.
        withCartRequestProgress(request.productId, { cartUpdateUseCase2.updateCart(request) }, UpdateCartAction(this, request), { errorMutable.value = it })
    }

    /** The special requests' repositories and dispatcher (PostSpecialRequestCoroutine). */
    val cartInteractor: SpecialRequestDependencies
        get() = specialRequests

    /** The cart is reloaded after the special request changes. */
    fun updateSpecialRequest(itemId: Int, params: SpecialRequestParams) {
        // The cast is unchecked. The result's value is never read, because a success only reloads
        // the cart with refresh on.
        @Suppress("UNCHECKED_CAST")
        withCartRequestProgress(itemId, { postSpecialRequestCoroutine(this, params) as Result<SpecialRequest> }, { onRetrieveCart(true) }, { errorMutable.value = it })
    }

    fun removeSpecialRequest(itemId: Int) {
        // Deletes using a SpecialRequestParams that carries only the item id, then reloads the
        // cart as updateSpecialRequest does.
        withCartRequestProgress(itemId, { specialRequests.specialRequestRepository.delete(SpecialRequestParams(itemId = itemId)) }, { onRetrieveCart(true) }, { errorMutable.value = it })
    }

    /**
     * Google's answer to the cart's sign-in chooser: the account's token signs in, and each state
     * goes through [CartUpdateHandler] to [handleSocialState].
     */
    fun signInWithGoogle(request: GoogleLoginRequest) {
        // Unlike loginWithFacebook, failures here go to CartErrorHandler and not straight into
        // error.
        launchForResult({ loginRegister.loginGoogle(request) }, CartUpdateHandler(this), CartErrorHandler(this))
    }

    /** Facebook's login started from the cart's chooser, its states as for Google. */
    fun loginWithFacebook(request: FacebookLoginRequest) {
        launchForResult({ facebookLogin.loginFacebook(request) }, CartUpdateHandler(this), { errorMutable.value = it })
    }

    fun handleSocialState(state: SocialState) = handleSocialState(this, state)

    /** With the store minimum reached, the order's next delivery fee reduction is loaded. */
    fun onOrderLoaded(reachedMinimum: Boolean, orderId: Int?) = loadReduction(reachedMinimum, orderId)

    /** [onOrderLoaded] as SetOrderSelectedAction names it. */
    fun selectOrder(reachedMinimum: Boolean, orderId: Int?) = onOrderLoaded(reachedMinimum, orderId)

    fun setBusy(flag: Boolean) {
        isBusyMutable.value = flag
    }

    /**
     * Returns the launched Job so a caller can cancel it. A null cartItemId leaves both item ids
     * alone and changes only loadingState.
     */
    fun <T> withCartRequestProgress(
        cartItemId: Int?,
        block: suspend () -> Result<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable?) -> Unit
    ): Job {
        return launchForResult(
            { block() },
            onSuccess,
            onError,
            {
                // This lambda and the next are launchForResult's fourth and fifth arguments; this
                // one raises loadingState and marks the item as selected.
                loadingState.value = true
                if (cartItemId != null) {
                    selectedItemId.value = cartItemId
                }
            },
            {
                // Lowers loadingState and marks the item as failed; selectedItemId keeps its
                // value.
                loadingState.value = false
                if (cartItemId != null) {
                    failedItemId.value = cartItemId
                }
            }
        )
    }

    /**
     * adId is the order id passed on by onOrderLoaded. If enabled is false or adId is null, no
     * request is made.
     */
    fun loadReduction(enabled: Boolean, adId: Int?) {
        launchForResult(
            {
                if (enabled && adId != null) {
                    ordersRepository.getNextDeliveryFreeReduction(adId)
                } else {
                    // Clears the reduction at once and returns a default DeliveryFeeReduction, so
                    // the success branch still runs and schedules the refresh.
                    reductionMutable.value = null
                    Result.Success(DeliveryFeeReduction())
                }
            },
            { reduction ->
                if (reduction != null && !reduction.isEmpty() && !reduction.message.isNullOrBlank()) {
                    // Example: nextThreshold "50" and topOrderUp parsing to 20 give 20 / 50 =
                    // 0.400 (three decimals, half-even), times 100 is 40.000, and 100 minus that
                    // is 60. A nextThreshold that isn't a number divides by one.
                    if (!reduction.nextThreshold.isNullOrBlank() && !reduction.topOrderUp.isNullOrBlank()) {
                        // 100 minus topOrderUp as a percentage of nextThreshold
                        val percent = BigDecimal(100).subtract(
                            PriceFormatter.parsePrice(reduction.topOrderUp)
                                .divide(reduction.nextThreshold?.toBigDecimalOrNull() ?: BigDecimal.ONE, 3, BigDecimal.ROUND_HALF_EVEN)
                                .multiply(BigDecimal(100))
                        )
                        // toInt drops the fraction, so 33.3 becomes 33. A top-up larger than the
                        // threshold gives a negative value.
                        reductionMutable.value = CartItem.ReducingProgressCartItem(percent.toInt(), reduction.asUiReduction())
                    } else {
                        // A reduction with a message but no threshold or top-up shows as fully
                        // reached.
                        reductionMutable.value = CartItem.ReducingProgressCartItem(100, reduction.asUiReduction())
                    }
                } else {
                    reductionMutable.value = null
                }
                // Runs after every success, whatever the reduction was; the error branch schedules
                // nothing.
                Handler(Looper.getMainLooper()).postDelayed(
                    CartRefreshRunnable(
                        this
                    ), 500
                )
            },
            {
                reductionMutable.value = null
            }
        )
    }

    companion object {
        @JvmStatic
        fun handleSocialState(model: CartViewModel, r: SocialState) {
            // LoggedIn posts successEvent, Failure forwards its error, and any other state posts
            // failureEvent.
            when (r) {
                is SocialState.LoggedIn -> model.successEventMutable.postEvent()
                is SocialState.Failure -> model.errorMutable.value = r.error
                else -> model.failureEventMutable.postEvent()
            }
        }
    }

    /** A sign-in from the cart that failed outright (CartErrorHandler). */
    val errors = MutableLiveData<Event<Unit>>()

    /** Takes the cart again (a retry); a null refresh reuses the cached cart. */
    fun reload(refresh: Boolean?) = onRetrieveCart(refresh ?: false)

}
