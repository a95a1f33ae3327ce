package ru.cynetro.tons.ui.checkoutpayments

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.CreditsRepositoryBundle
import app.core.PaymentDependencies
import app.core.SingleUseValue
import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions

class CheckoutPaymentsViewModel(
    val paymentDependencies: PaymentDependencies,
    val creditsRepositoryBundle: CreditsRepositoryBundle
) :
    BaseViewModel() {
    var isLoaded = false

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
}
