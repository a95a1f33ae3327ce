package ru.cynetro.tons.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ApiErrorParser
import app.core.ApiHolder
import app.core.BaseViewModel
import app.core.CartRepository
import app.core.CartStorage
import app.core.ErrorType
import app.core.GsonProvider
import app.core.RepositoryBundle
import app.core.SingleUseValue
import app.core.postEvent
import app.core.postUnitEvent
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.cynetro.tons.data.model.base.ApiException
import ru.cynetro.tons.data.model.jsonapi.PaymentLinkResponse

/**
 * Turns payment-link requests into one-shot UI events, and passes recreated carts on to the
 * observer.
 */
class PaymentViewModel(
    private val cartStorage: CartStorage,
    private val repository: RepositoryBundle,
    private val cartRepository: CartRepository,
    private val apiHolder: ApiHolder
) : BaseViewModel() {

    private val mutableDone = MutableLiveData<SingleUseValue<Unit>>()
    val done: LiveData<SingleUseValue<Unit>> = mutableDone

    private val mutableErrorType = MutableLiveData<SingleUseValue<ErrorType>>()
    val errorType: LiveData<SingleUseValue<ErrorType>> = mutableErrorType

    private val mutablePaymentLink = MutableLiveData<SingleUseValue<PaymentLinkResponse>>()
    val paymentLink: LiveData<SingleUseValue<PaymentLinkResponse>> = mutablePaymentLink

    /**
     * The first value is the recreated cart's id, the second is the forceRecreate flag passed
     * through unchanged. It is set with value rather than postValue, so block must run on the main
     * thread.
     */
    private val mutableRecreatedCart = MutableLiveData<Pair<String, Boolean>>()
    val recreatedCart: LiveData<Pair<String, Boolean>> = mutableRecreatedCart

    val messages: LiveData<SingleUseValue<String>> = MutableLiveData()


    fun fetchPaymentLink(orderId: String) {

        launch(
            invoke = {
                withContext(repository.backgroundDispatcher){ repository.createPaymentLink(orderId) }
            },
            block = {
                mutablePaymentLink.postEvent(it)
            },
            onError = {
                // HTTP failures are parsed into an ApiException so their error statuses can be checked
                val apiException = when (it) {
                    is ApiException -> it
                    is HttpException -> ApiErrorParser.parse(GsonProvider().create(), it.response()?.errorBody()?.string(), it.code())
                    else -> null
                }

                val errorType = when {
                    // The first matching status wins when errors hold several, so 400 beats 401,
                    // 404 and 503.
                    hasErrorStatus(apiException, 400) -> ErrorType.VALIDATION
                    hasErrorStatus(apiException, 401) -> ErrorType.UNAUTHORIZED
                    hasErrorStatus(apiException, 404) -> {
                        // The orders API is invalidated before NOT_FOUND is reported.
                        apiHolder.ordersApi.invalidate()
                        ErrorType.NOT_FOUND
                    }
                    hasErrorStatus(apiException, 503) -> ErrorType.ERROR_FEW_TIMES
                    else -> {
                        // Other statuses and non-HTTP failures raise only the common error and
                        // post no errorType.
                        mutableCommonError.postUnitEvent()
                        null
                    }
                }

                if (errorType != null)
                    mutableErrorType.postEvent(errorType)
            }
        )
    }

    /**
     * forceRecreate is not sent to the repository. Failures are only logged, so the observer gets
     * nothing.
     */
    fun recreateOrderFromCart(orderId: String, forceRecreate: Boolean = false) {
        launch(
            invoke = {
                withContext(cartRepository.backgroundDispatcher){ cartRepository.recreateCart(orderId) }
            },
            onError = { logError(it) },
            block = {
                mutableRecreatedCart.value = it.id to forceRecreate
            }

        )
    }

    /**
     * False when the exception or its error list is null.
     */
    private fun hasErrorStatus(exception: ApiException?, status: Int) =
        exception?.errors?.any { it.status == status } ?: false
}
