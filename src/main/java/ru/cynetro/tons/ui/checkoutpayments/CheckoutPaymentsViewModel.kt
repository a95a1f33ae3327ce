package ru.cynetro.tons.ui.checkoutpayments

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.CreditsRepositoryBundle
import app.core.PaymentDependencies
import app.core.SingleUseValue
import app.core.postEvent
import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions

class CheckoutPaymentsViewModel(
    val paymentDependencies: PaymentDependencies,
    val creditsRepositoryBundle: CreditsRepositoryBundle
) :
    BaseViewModel() {
    var isLoaded = false

    /** Whether the order may be paid partly with credits; the screen sets it before loading. */
    var creditsEnabled = false

    /**
     * Each mutable holder is private and published through a LiveData-typed property, so outside
     * code sees only the read-only type.
     */
    private val mutableEvent = MutableLiveData<SingleUseValue<Unit>>()
    val event: LiveData<SingleUseValue<Unit>> = mutableEvent


    private val mutablePaymentOptions = MutableLiveData<List<PaymentOptions>>()
    val paymentOptions: LiveData<List<PaymentOptions>> = mutablePaymentOptions

    private val mutableCreditSummary = MutableLiveData<CreditSummary>()
    val creditSummary: LiveData<CreditSummary> = mutableCreditSummary

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    /** Tells the screen that loading has started. */
    fun postLoadingEvent() = postEvent(mutableEvent)

    /** Publishes the loaded options; the screen then shows its data. */
    fun updatePaymentOptions(list: List<PaymentOptions>) {
        isLoaded = true
        mutablePaymentOptions.value = list
        mutableViewState.value = ViewState.DATA
    }

    fun updateCreditSummary(summary: CreditSummary?) {
        mutableCreditSummary.value = summary
    }

    /** Takes the loaded credit summary to the screen (CreditSummaryHandler). */
    val summaryHandler = SummaryHandler()

    inner class SummaryHandler {
        fun handle(summary: CreditSummary) = updateCreditSummary(summary)
    }

    /** A failed load shows the error view as well as the message. */
    override fun handleError(throwable: Throwable?) {
        mutableViewState.value = ViewState.ERROR
        super.handleError(throwable)
    }
}
