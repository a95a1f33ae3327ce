/*
 * Holds the checkout screen's state in LiveData fields and runs the cart, order update, promo code
 * and place-order requests. getCart loads the cart, works out whether the store takes credits,
 * picks or shows a loyalty card, then hands the order to applyOrder. applyOrder fills the address,
 * phone, timeslot, totals and store fields and copies those choices into the shared
 * checkoutParams. requestUpdateOrder sends checkoutParams to the server and runs the returned
 * order through applyOrder again, while promo code results go through applyOrderV2, which
 * refreshes only totals, promotions and adjustments. placeOrder reads checkoutParams, so the
 * choices must be filled before it runs.
 */
package ru.cynetro.tons.ui.checkout

import app.core.onAnyError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import app.core.BaseViewModel
import app.core.CartOrderRepositories
import app.core.CheckoutRepositories
import app.core.CheckoutOrderHandler
import app.core.CheckoutRepositories2
import app.core.CreditSummaryHandler2
import app.core.CreditsRepositoryBundle
import app.core.Event
import app.core.LoyaltyCardCheckContinuation
import app.core.LoyaltyCardDataSources
import app.core.OrderSubmitter
import app.core.Pair2
import app.core.RepositoryBundle3
import app.core.SelectSingleCardByBrand
import app.core.SingleUseValue
import app.core.StoreBrandMatcher
import app.core.StoreBrandsHolder
import app.core.autoSelectLoyaltyCard
import app.core.cartDataSelf
import app.core.CheckoutOrderHandler2
import app.core.CheckoutOrderHandler3
import app.core.checkoutMakeOrder
import app.core.checkoutPromoCode
import app.core.getMessage
import app.core.postEvent
import app.core.revokePromoCode
import app.core.setPaymentOptionsCoroutine
import app.core.toBigDecimalOrZero
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Adjustment
import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.Promotion
import ru.cynetro.tons.data.model.checkout.CartData
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.data.model.params.CheckoutParams
import ru.cynetro.tons.data.model.params.toUpdateOrderRequest

/**
 * The dependency bundles are public vals; requestUpdateOrder uses checkoutRepositories2 itself,
 * and getCart passes checkoutRepositories to cartDataSelf.
 */
class CheckoutViewModel(
    val checkoutRepositories: CheckoutRepositories,
    val creditsRepositoryBundle: CreditsRepositoryBundle,
    val orderSubmitter: OrderSubmitter,
    val checkoutRepositories2: CheckoutRepositories2,
    val repositoryBundle3: RepositoryBundle3,
    val cartOrderRepositories: CartOrderRepositories,
    val storeBrandsHolder: StoreBrandsHolder,
    val loyaltyCardDataSources: LoyaltyCardDataSources
) : BaseViewModel() {

    /** 1 while the cart loads, 2 once it is shown. */
    val viewState = MutableLiveData<Int>()

    /** Fires once when the cart fails to load, so the error view shows. */
    val cartLoadFailed = MutableLiveData<SingleUseValue<Unit>>()

    /**
     * Posted by applyOrder whenever the order's product count is not zero, before the order fields
     * are filled.
     */
    val orderLoaded = MutableLiveData<SingleUseValue<Unit>>()
    val orderLoadedLive: LiveData<SingleUseValue<Unit>> = orderLoaded

    /**
     * Posted from getCart's onEnd callback, after that request's success or error callback.
     */
    val cartRequestFinished = MutableLiveData<SingleUseValue<Unit>>()
    val cartRequestFinishedLive: LiveData<SingleUseValue<Unit>> = cartRequestFinished

    /**
     * Posted by applyOrder when customerProductsCount is 0; in that case none of the order fields
     * are touched.
     */
    val cartEmpty = MutableLiveData<SingleUseValue<Unit>>()
    val cartEmptyLive: LiveData<SingleUseValue<Unit>> = cartEmpty

    /**
     * Holds only the latest requestUpdateOrder job, so the next call can cancel it.
     */
    var updateOrderJob: Job? = null

    /**
     * Carries isTotalCovered as computed at the end of applyOrder; applyOrderV2 does not refresh
     * it.
     */
    val totalCoveredEvent = MutableLiveData<SingleUseValue<Boolean>>()

    /**
     * Carries the usesCredits value in force when applyOrder last ran.
     */
    val creditsApplied = MutableLiveData<SingleUseValue<Boolean>>()
    val creditsAppliedLive: LiveData<SingleUseValue<Boolean>> = creditsApplied

    val errorCode = MutableLiveData<SingleUseValue<Int>>()
    val errorCodeLive: LiveData<SingleUseValue<Int>> = errorCode

    val messageWithCode = MutableLiveData<SingleUseValue<Pair2<String, Int>>>()
    val messageWithCodeLive: LiveData<SingleUseValue<Pair2<String, Int>>> = messageWithCode

    val paymentUpdated = MutableLiveData<SingleUseValue<Unit>>()
    val paymentUpdatedLive: LiveData<SingleUseValue<Unit>> = paymentUpdated

    val message = MutableLiveData<SingleUseValue<String>>()
    val messageLive: LiveData<SingleUseValue<String>> = message

    /**
     * Written only when the order has a store, so an order without one keeps the earlier store.
     */
    val store = MutableLiveData<Store>()
    val storeLive: LiveData<Store> = store

    val deliveryTimeslot = MutableLiveData<DeliveryTimeslot>()
    val deliveryTimeslotLive: LiveData<DeliveryTimeslot> = deliveryTimeslot

    /**
     * Written only for non-null notes, so an order without notes leaves the previous text in
     * place.
     */
    val customerNotes = MutableLiveData<String>()
    val customerNotesLive: LiveData<String> = customerNotes

    /**
     * Empty string when the order has no store or the store has no limit.
     */
    val cashDeliveryLimit = MutableLiveData<String>()
    val cashDeliveryLimitLive: LiveData<String> = cashDeliveryLimit

    /**
     * Written only when usesCredits is true; otherwise it keeps its last value.
     */
    val creditsAmount = MutableLiveData<BigDecimal>()
    val creditsAmountLive: LiveData<BigDecimal> = creditsAmount

    val totalText = MutableLiveData<String>()
    val totalTextLive: LiveData<String> = totalText

    val deliveryAddress = MutableLiveData<DeliveryAddress>()
    val deliveryAddressLive: LiveData<DeliveryAddress> = deliveryAddress

    val phone = MutableLiveData<Phone>()
    val phoneLive: LiveData<Phone> = phone

    val loyaltyCard = MutableLiveData<LoyaltyCard>()
    val loyaltyCardLive: LiveData<LoyaltyCard> = loyaltyCard

    /**
     * From the cart data, or an empty list when the cart gives none.
     */
    val paymentOptions = MutableLiveData<List<PaymentOptions>>()

    val creditSummary = MutableLiveData<CreditSummary>()
    val creditSummaryLive: LiveData<CreditSummary> = creditSummary

    val promotions = MutableLiveData<List<Promotion>>()
    val promotionsLive: LiveData<List<Promotion>> = promotions

    val adjustments = MutableLiveData<List<Adjustment>>()
    val adjustmentsLive: LiveData<List<Adjustment>> = adjustments

    val creditsEnabled = MutableLiveData<Boolean>()
    val creditsEnabledLive: LiveData<Boolean> = creditsEnabled

    /**
     * The total before credits are taken off, set only by applyOrder; applyOrderV2 changes total
     * but not this.
     */
    val totalPrice = MutableLiveData<BigDecimal>()
    val totalPriceLive: LiveData<BigDecimal> = totalPrice

    val orderUpdated = MutableLiveData<SingleUseValue<Unit>>()
    val orderUpdatedLive: LiveData<SingleUseValue<Unit>> = orderUpdated

    /**
     * Falls back to 0 when the cart has no order.
     */
    val productsCount = MutableLiveData<Int>()
    val productsCountLive: LiveData<Int> = productsCount

    val loyaltyEnabled = MutableLiveData<Boolean>()
    val loyaltyEnabledLive: LiveData<Boolean> = loyaltyEnabled

    val order = MutableLiveData<Order>()
    val orderLive: LiveData<Order> = order

    /**
     * Starts false, so the first getCart asks cartDataSelf without refresh; each successful load
     * sets it to true for later calls.
     */
    var forceRefresh = false

    /**
     * Set from customerTotalPrice by applyOrder and replaced by the promo order's totalPrice in
     * applyOrderV2.
     */
    var total = BigDecimal.ZERO

    /**
     * Set only by applyOrder; it stays zero when the store does not take credits, so subtracting
     * it changes nothing.
     */
    var creditsUsed = BigDecimal.ZERO

    /**
     * Derived in getCart from the store's payment types and read by applyOrder.
     */
    var usesCredits = false

    var pendingJob: Job? = null

    /**
     * Saved by getCart before applyOrder runs, so it can stand in for an order without a delivery
     * address.
     */
    var lastSelectedAddress: DeliveryAddress? = null

    /**
     * Shared, mutable request state: applyOrder writes address, timeslot and phone here, and
     * placeOrder validates and sends this same object.
     */
    var checkoutParams = CheckoutParams()

    var promoCode = ""

    /** Fires once a promo code is applied, with the order's promotions. */
    val promoCodeState = MutableLiveData<Event<List<Promotion>>>()

    /** Fires true when applying a promo code failed, so the cart is loaded again. */
    val promoCodeError = MutableLiveData<Event<Boolean>>()

    /**
     * The parameter shadows the promoCode field, which this method does not set.
     */
    fun addPromoCode(promoCode: String) {
        launch(app.core.ApplyPromoCodeRequest(this, promoCode), app.core.ApplyPromoCodeSuccess(this), app.core.ApplyPromoCodeFailure(this))
    }

    /** The apply request of a promotion tapped on the checkout (CombinedClickListener2 kind 2); a new one cancels it. */
    var promoCodeJob: Job? = null

    /** Runs [block] with the loading state shown ([launch]). */
    fun <T> launchRequest(block: suspend CoroutineScope.() -> Result<T>, onSuccess: (T) -> Unit, onError: (Throwable?) -> Unit): Job =
        launch(block, onSuccess, onError)

    /** Takes the applied code off the order; the order comes back without its promotion. */
    fun removePromoCode(promoCode: String) {
        launch({ revokePromoCode(promoCode) }, CheckoutOrderHandler3(this), app.core.CheckoutErrorHandler2(this).onAnyError())
    }

    fun requestUpdateOrder(checkoutParams: CheckoutParams) {
        // Only the latest update request is kept running
        updateOrderJob?.cancel()
        // Runs on checkoutRepositories2's dispatcher and updates whichever order cartsRepository
        // reports as current.
        updateOrderJob = launchForResult({
            withContext(checkoutRepositories2.dispatcher) {
                checkoutRepositories2.ordersRepository.updateOrder(
                    checkoutRepositories2.cartsRepository.currentOrderId(), checkoutParams.toUpdateOrderRequest()
                )
            }
        }, {
            // The phone list is built from this object's checkoutParams.phone, not from the
            // argument. So applyOrder reselects that phone as the only entry; if it is null, the
            // list is empty and the phone resets.
            applyOrder(it, arrayListOf<Phone>().apply {
                this@CheckoutViewModel.checkoutParams.phone?.let { add(it) }
            })
        })
    }

    fun getCart() {
        launchForResult({
            // The flag is read before the dispatcher switch, so the value passed is the one in
            // force when the request started.
            val refresh = forceRefresh
            withContext(checkoutRepositories.responseBundle.dispatcher) { cartDataSelf(checkoutRepositories, refresh) }
        }, { cartData: CartData ->
            forceRefresh = true
            // Credits count when any payment type equals the TONS_CREDITS id or "credits". For
            // example, ["cash", "credits"] gives true, while a missing order or store gives false.
            usesCredits = cartData.order?.store?.paymentTypes?.any { paymentOption ->
                paymentOption == PaymentOptions.TONS_CREDITS.id || paymentOption == "credits"
            } ?: false
            creditsEnabled.value = usesCredits
            // The "Checkout Step Viewed" event is tracked only when both an order and an analytics
            // instance exist.
            cartData.order?.let { order ->
                AnalyticsTracker.analytics?.let { analytics ->
                    val properties = AnalyticsEvent()
                    AnalyticsTracker.addOrderProperties(properties, order, null)
                    analytics.track("Checkout Step Viewed", properties, null)
                }
            }
            paymentOptions.value = cartData.paymentTypes ?: emptyList()
            if (usesCredits) {
                // The credit summary is requested only for stores that take credits.
                launchForResult({ setPaymentOptionsCoroutine(this@CheckoutViewModel) }, CreditSummaryHandler2(this))
            }
            // Without a card on the order, try to pick one for the store's brand
            if (cartData.order?.loyaltyCard == null) {
                // A failed fetch leaves the card unselected and shows no error.
                launchForResult(
                    { autoSelectLoyaltyCard() },
                    SelectSingleCardByBrand(this, cartData.order?.store?.storeBrandId ?: -1),
                    { }
                )
            } else {
                // The order has a card, but the value shown is cartData's card, or an empty
                // LoyaltyCard when that is null.
                loyaltyCard.value = cartData.loyaltyCard ?: LoyaltyCard()
            }
            lastSelectedAddress = cartData.lastSelectedAddress
            // Skipped when phones is null, so the order fields stay unset while the view state
            // below still moves to 2.
            if (cartData.order != null && cartData.phones != null) applyOrder(cartData.order, cartData.phones)
            productsCount.value = cartData.order?.customerProductsCount ?: 0
            promotions.value = cartData.promotions ?: emptyList()
            adjustments.value = cartData.adjustments ?: emptyList()
            // Set last, after every field of the cart is filled.
            viewState.value = 2
        }, onError = { throwable ->
            handleError(throwable)
            cartLoadFailed.postValue(SingleUseValue(Unit))
        }, onStart = { viewState.value = 1 }, onEnd = { postEvent(cartRequestFinished) })
    }

    /**
     * Fills the screen from a full order and mirrors address, timeslot and phone into
     * checkoutParams.
     */
    fun applyOrder(order: Order, phones: List<Phone>) {
        if (order.customerProductsCount == 0) {
            postEvent(cartEmpty)
        } else {
            postEvent(orderLoaded)
            checkoutParams.deliveryAddress = order.deliveryAddress
            deliveryAddress.value = order.deliveryAddress ?: lastSelectedAddress ?: DeliveryAddress()
            // Prefer the default phone, otherwise the first one
            val selectedPhone = phones.firstOrNull { it.default == true } ?: phones.firstOrNull()
            phone.value = selectedPhone ?: Phone()
            checkoutParams.deliveryTimeslot = order.deliveryDate
            checkoutParams.phone = selectedPhone
            // For a total of 1000 with 300 credits on a credits store, totalText is 700 and the
            // total is not covered; with 1200 credits it becomes -200 and is covered.
            total = order.customerTotalPrice.toBigDecimalOrZero()
            creditsUsed = if (usesCredits) order.creditsAmount.toBigDecimalOrZero() else BigDecimal.ZERO
            totalPrice.value = total
            this.order.value = order
            creditsApplied.value = SingleUseValue(usesCredits)
            // When credits are off, the whole total is shown whatever creditsUsed holds.
            updateTotalText(total, creditsUsed, usesCredits)
            if (usesCredits) {
                creditsAmount.value = creditsUsed
            }
            totalCoveredEvent.value = SingleUseValue(isTotalCovered())
            deliveryTimeslot.value = order.deliveryDate ?: DeliveryTimeslot()
            order.customerNotes?.let { customerNotes.value = it }
            order.store?.let { store.value = it }
            val storeBrandId = order.store?.storeBrandId
            // The brand id is converted with toInt before it goes to StoreBrandMatcher.
            storeBrandId?.let { launchForResult({ LoyaltyCardCheckContinuation(this@CheckoutViewModel) }, StoreBrandMatcher(this, it.toInt())) }
            cashDeliveryLimit.value = order.store?.cashDeliveryLimit ?: ""
        }
    }

    /** An order the promo code calls return (CheckoutOrderHandler2, CheckoutOrderHandler3). */
    fun handleOrder(orderV2: OrderV2) = applyOrderV2(orderV2)

    /**
     * Keeps creditsUsed from the last applyOrder, so the new total is shown with the same credits
     * taken off.
     */
    fun applyOrderV2(orderV2: OrderV2) {
        total = orderV2.totalPrice.toBigDecimalOrZero()
        promotions.value = orderV2.promotions ?: emptyList()
        adjustments.value = orderV2.adjustments ?: emptyList()
        // Uses the default takeCreditsIntoAccount of true, which is harmless without credits
        // because creditsUsed is then zero.
        updateTotalText(total, creditsUsed)
    }

    /**
     * BigDecimal subtraction keeps the larger scale, so 1000.00 minus 300 is shown as "700.00".
     */
    fun updateTotalText(total: BigDecimal, credits: BigDecimal, takeCreditsIntoAccount: Boolean = true) {
        val totalAmount = if (takeCreditsIntoAccount) total - credits else total
        totalText.value = totalAmount.toString()
    }

    /**
     * The comparison uses BigDecimal ordering, so 0.00 counts as covered; with no credits, only a
     * total of zero or less is covered.
     */
    fun isTotalCovered(): Boolean {
        val remaining = total - creditsUsed
        return remaining <= BigDecimal.ZERO
    }

    /** Fires (payment type id, order id) once the order is placed, to open the payment screen. */
    val paymentNavigation = MutableLiveData<SingleUseValue<Pair<String, Int>>>()

    /** Fires the order id once an order paid on delivery or with credits is placed. */
    val creditOrderEvent = MutableLiveData<SingleUseValue<Int>>()

    /** Fires when placing the order is asked for while a choice is still missing. */
    val checkoutState = MutableLiveData<Event<Unit>>()

    /**
     * Saves the notes and every choice on the order, with the loyalty card when one is picked,
     * checks it out, then opens the payment or the placed order. Address, phone, time and
     * payment type must all be chosen.
     */
    fun placeOrder(customerNotes: String) {
        // params is the same object as checkoutParams, so the notes are stored even when the
        // checks below stop the order.
        val params = checkoutParams
        params.customerNotes = customerNotes
        val paymentType = params.paymentType?.id
        // Address and phone must carry ids; timeslot and payment type only need to be non-null.
        if (!hasAddressAndPhone(params) || params.deliveryTimeslot == null || paymentType == null) {
            checkoutState.value = Event(Unit)
            return
        }
        // This may be the empty LoyaltyCard that getCart sets when cartData has no card.
        params.loyaltyCard = loyaltyCard.value
        launch({ checkoutMakeOrder() as Result<Order> }, CheckoutOrderHandler(params, this), app.core.CheckoutErrorHandler(this).onAnyError())
    }

    /** The screen's message stream, as CheckoutErrorHandler and CheckoutErrorHandler2 show a failure on it. */
    val errorChannel: MutableLiveData<Event<String>>
        get() = errorMessage as MutableLiveData<Event<String>>
    /**
     * Returns the same object as errorChannel.
     */
    val errorTarget: MutableLiveData<Event<String>>
        get() = errorChannel

    /**
     * An address or phone chosen without an id fails here, for example a DeliveryAddress()
     * placeholder left by applyOrder.
     */
    fun hasAddressAndPhone(params: CheckoutParams): Boolean {
        return params.deliveryAddress?.id != null && params.phone?.id != null
    }

}
