package ru.cynetro.tons.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.net.Uri
import android.util.Log
import app.core.ApiErrorParser
import app.core.BaseViewModel
import app.core.CreatePaymentLinkContinuation
import app.core.ErrorType
import app.core.Event
import app.core.PaymentDependencies
import app.core.RecreateCartCoroutine
import app.core.RepositoryBundle4
import app.core.RepositoryBundle5
import app.core.SingleUseValue
import app.core.postEvent
import com.google.gson.GsonBuilder
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.cynetro.tons.data.model.base.ApiException
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.PaymentLinkResponse
import ru.cynetro.tons.data.model.jsonapi.RecreateCartResponse

/**
 * Turns payment-link requests into one-shot UI events, and passes recreated carts on to the
 * observer.
 */
class PaymentViewModel(
    private val repository: PaymentDependencies,
    private val recreateRepositories: RepositoryBundle5
) : BaseViewModel() {

    /** The panel to show: 1 progress, 2 web page, 3 error (see PaymentActivity.showState). */
    private val mutablePaymentState = MutableLiveData<Int>()
    val paymentState: LiveData<Int> = mutablePaymentState

    /** Set as a payment-link request starts; PaymentObserver2 shows the progress panel for any value. */
    private val mutablePaymentProgress = MutableLiveData<Boolean>()
    val paymentProgress: LiveData<Boolean> = mutablePaymentProgress

    /** A failure with no status of its own; the error panel is shown. */
    private val mutableCommonError = MutableLiveData<Event<Unit>>()
    val paymentResult: LiveData<Event<Unit>> = mutableCommonError

    /** Link errors and the status the payment page returns to the callback URL. */
    private val mutableErrorType = MutableLiveData<Event<ErrorType>>()
    val paymentStatus: LiveData<Event<ErrorType>> = mutableErrorType

    /** The page of a link already created for this screen, loaded again on retry. */
    private val mutablePaymentUrl = MutableLiveData<Event<String>>()
    val paymentUrl: LiveData<Event<String>> = mutablePaymentUrl

    private val mutablePaymentLink = MutableLiveData<SingleUseValue<PaymentLinkResponse?>>()
    val paymentLink: LiveData<SingleUseValue<PaymentLinkResponse?>> = mutablePaymentLink

    /**
     * The first value is the recreated cart's id, the second is the forceRecreate flag passed
     * through unchanged. It is set with value rather than postValue, so block must run on the main
     * thread.
     */
    private val mutableRecreatedCart = MutableLiveData<Pair<String, Boolean>>()
    val paymentOrder: LiveData<Pair<String, Boolean>> = mutableRecreatedCart

    /**
     * Creates a payment transaction for the order with the chosen payment option. A link created
     * before on this screen is loaded again instead of creating a second transaction.
     */
    fun fetchPaymentLink(orderId: Int, paymentType: String) {
        mutablePaymentLink.value?.value?.paymentUrl?.takeIf { it.isNotEmpty() }?.let {
            onPaymentLinkClick(it)
            return
        }
        mutablePaymentProgress.value = true
        launch(
            block = {
                withContext(repository.dispatcher){ CreatePaymentLinkContinuation(RepositoryBundle4(repository.ordersRepository, RepositoryBundle4.OrderRef(orderId)), paymentType).invoke() }
            },
            onSuccess = {
                mutablePaymentLink.postValue(SingleUseValue(it))
            },
            onError = {
                // HTTP failures are parsed into an ApiException so their error statuses can be checked
                val apiException = when (it) {
                    is ApiException -> it
                    is HttpException -> ApiErrorParser.parseApiException(GsonBuilder().create(), it.response()?.errorBody()?.string(), it.code())
                    else -> null
                }

                val errorType = when {
                    // The first matching status wins when errors hold several, so 400 beats 401,
                    // 404 and 503.
                    hasErrorStatus(apiException, 400) -> ErrorType.VALIDATION
                    hasErrorStatus(apiException, 401) -> ErrorType.UNAUTHORIZED
                    hasErrorStatus(apiException, 404) -> {
                        // The orders API is invalidated before NOT_FOUND is reported.
                        repository.ordersRepository.clearOrderId()
                        ErrorType.NOT_FOUND
                    }
                    hasErrorStatus(apiException, 503) -> ErrorType.ERROR_FEW_TIMES
                    else -> {
                        // Other statuses and non-HTTP failures raise only the common error and
                        // post no errorType.
                        mutableCommonError.postEvent()
                        null
                    }
                }

                if (errorType != null)
                    mutableErrorType.postValue(Event(errorType))
            }
        )
    }

    /** Loads the payment page of [url] again (ClickDispatcher5 kind 9 with the screen's page URL). */
    fun onPaymentLinkClick(url: String) {
        mutablePaymentUrl.value = Event(url)
    }

    /**
     * forceRecreate is not sent to the repository. Failures are only logged, so the observer gets
     * nothing.
     */
    /** The failed payment's try again (SharedClickListener kind 6): [recreateOrderFromCart]. */
    fun loadPayment(orderId: String, forceRecreate: Boolean) = recreateOrderFromCart(orderId, forceRecreate)

    fun recreateOrderFromCart(orderId: String, forceRecreate: Boolean = false) {
        launch<RecreateCartResponse>(
            block = {
                // RecreateCartCoroutine keeps the new cart's id as the current order.
                @Suppress("UNCHECKED_CAST")
                withContext(repository.dispatcher) { RecreateCartCoroutine(recreateRepositories, orderId).run() as Result<RecreateCartResponse> }
            },
            onError = { Log.e("PaymentViewModel", "recreate cart failed", it) },
            onSuccess = {
                mutableRecreatedCart.value = it.id.orEmpty() to forceRecreate
            }

        )
    }

    /**
     * The payment page returns to the callback URL with its status; the payment repository tells
     * whether that status means paid.
     */
    fun onPaymentCallback(url: String) {
        val status = Uri.parse(url).getQueryParameter("status").orEmpty()
        val result = if (repository.paymentRepository.isSuccess(status)) ErrorType.STATUS_SUCCESS else ErrorType.STATUS_FAILED
        mutableErrorType.value = Event(result)
    }

    /**
     * False when the exception or its error list is null.
     */
    private fun hasErrorStatus(exception: ApiException?, status: Int) =
        exception?.errors?.any { it.status == status } ?: false
}
