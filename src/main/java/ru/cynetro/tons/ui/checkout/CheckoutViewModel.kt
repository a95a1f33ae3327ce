package ru.cynetro.tons.ui.checkout

import androidx.lifecycle.LiveData
import app.core.AnalyticsTracker
import app.core.AutoSelectErrorHandler
import app.core.AutoSelectLoyaltyCardCoroutine
import app.core.BaseViewModel
import app.core.CartOrderRepositories
import app.core.CheckoutRepositories
import app.core.CheckoutRepositories2
import app.core.CreditSummaryHandler2
import app.core.CreditsRepositoryBundle
import app.core.Job2
import app.core.LiveValue
import app.core.LoyaltyCardCheckContinuation
import app.core.LoyaltyCardDataSources
import app.core.OrderSubmitter
import app.core.Pair2
import app.core.RepositoryBundle3
import app.core.SelectSingleCardByBrand
import app.core.SetPaymentOptionsCoroutine
import app.core.SingleUseValue
import app.core.StoreBrandMatcher
import app.core.StoreBrandsHolder
import app.core.TrackProperties
import app.core.cancel
import app.core.notifyEvent
import app.core.publishEvent
import app.core.toDecimal
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Adjustment
import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.Promotion
import ru.cynetro.tons.data.model.checkout.CartData
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.data.model.params.CheckoutParams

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

    val orderLoaded = LiveValue<SingleUseValue<Unit>>()
    val orderLoadedLive: LiveData<SingleUseValue<Unit>> = orderLoaded

    val cartRequestFinished = LiveValue<SingleUseValue<Unit>>()
    val cartRequestFinishedLive: LiveData<SingleUseValue<Unit>> = cartRequestFinished

    val cartEmpty = LiveValue<SingleUseValue<Unit>>()
    val cartEmptyLive: LiveData<SingleUseValue<Unit>> = cartEmpty

    var updateOrderJob: Job2? = null

    val totalCoveredEvent = LiveValue<SingleUseValue<Boolean>>()

    val creditsApplied = LiveValue<SingleUseValue<Boolean>>()
    val creditsAppliedLive: LiveData<SingleUseValue<Boolean>> = creditsApplied

    val errorCode = LiveValue<SingleUseValue<Int>>()
    val errorCodeLive: LiveData<SingleUseValue<Int>> = errorCode

    val messageWithCode = LiveValue<SingleUseValue<Pair2<String, Int>>>()
    val messageWithCodeLive: LiveData<SingleUseValue<Pair2<String, Int>>> = messageWithCode

    val paymentUpdated = LiveValue<SingleUseValue<Unit>>()
    val paymentUpdatedLive: LiveData<SingleUseValue<Unit>> = paymentUpdated

    val message = LiveValue<SingleUseValue<String>>()
    val messageLive: LiveData<SingleUseValue<String>> = message

    val store = LiveValue<Store>()
    val storeLive: LiveData<Store> = store

    val deliveryTimeslot = LiveValue<DeliveryTimeslot>()
    val deliveryTimeslotLive: LiveData<DeliveryTimeslot> = deliveryTimeslot

    val customerNotes = LiveValue<String>()
    val customerNotesLive: LiveData<String> = customerNotes

    val cashDeliveryLimit = LiveValue<String>()
    val cashDeliveryLimitLive: LiveData<String> = cashDeliveryLimit

    val creditsAmount = LiveValue<BigDecimal>()
    val creditsAmountLive: LiveData<BigDecimal> = creditsAmount

    val totalText = LiveValue<String>()
    val totalTextLive: LiveData<String> = totalText

    val deliveryAddress = LiveValue<DeliveryAddress>()
    val deliveryAddressLive: LiveData<DeliveryAddress> = deliveryAddress

    val phone = LiveValue<Phone>()
    val phoneLive: LiveData<Phone> = phone

    val loyaltyCard = LiveValue<LoyaltyCard>()
    val loyaltyCardLive: LiveData<LoyaltyCard> = loyaltyCard

    val paymentOptions = LiveValue<List<PaymentOptions>>()

    val creditSummary = LiveValue<CreditSummary>()
    val creditSummaryLive: LiveData<CreditSummary> = creditSummary

    val promotions = LiveValue<List<Promotion>>()
    val promotionsLive: LiveData<List<Promotion>> = promotions

    val adjustments = LiveValue<List<Adjustment>>()
    val adjustmentsLive: LiveData<List<Adjustment>> = adjustments

    val creditsEnabled = LiveValue<Boolean>()
    val creditsEnabledLive: LiveData<Boolean> = creditsEnabled

    val totalPrice = LiveValue<BigDecimal>()
    val totalPriceLive: LiveData<BigDecimal> = totalPrice

    val orderUpdated = LiveValue<SingleUseValue<Unit>>()
    val orderUpdatedLive: LiveData<SingleUseValue<Unit>> = orderUpdated

    val productsCount = LiveValue<Int>()
    val productsCountLive: LiveData<Int> = productsCount

    val loyaltyEnabled = LiveValue<Boolean>()
    val loyaltyEnabledLive: LiveData<Boolean> = loyaltyEnabled

    val order = LiveValue<Order>()
    val orderLive: LiveData<Order> = order

    var forceRefresh = false

    var total = BigDecimal.ZERO

    var creditsUsed = BigDecimal.ZERO

    var usesCredits = false

    var pendingJob: Job2? = null

    var lastSelectedAddress: DeliveryAddress? = null

    var checkoutParams = CheckoutParams()

    fun requestUpdateOrder(checkoutParams: CheckoutParams) {
        // Only the latest update request is kept running
        updateOrderJob?.cancel()
        // The request is sent with the argument, but the result is applied with the phone from the
        // view model's own checkoutParams, so the argument's phone does not choose which phone is
        // shown.
        updateOrderJob = launch({
            withContext(checkoutRepositories2.dispatcher) { checkoutRepositories2.updateOrder(checkoutParams) }
        }) {
            applyOrder(it, arrayListOf<Phone>().apply {
                this@CheckoutViewModel.checkoutParams.phone?.let { add(it) }
            })
        }
    }

    fun getCart() {
        // cartRequestFinished fires once the request completes, whether or not the cart was
        // applied.
        launch({
            // Read before switching dispatcher: the first load passes false, and once a load
            // succeeds every later load passes true.
            val refresh = forceRefresh
            withContext(checkoutRepositories.dispatcher) { checkoutRepositories.loadCart(refresh) }
        }, { cartData: CartData ->
            forceRefresh = true
            // Credits count as available only if the order's store lists the TONS_CREDITS id or
            // the literal "credits"; a missing order, store or type list means no credits.
            usesCredits = cartData.order?.store?.paymentTypes?.any { paymentOption ->
                paymentOption == PaymentOptions.TONS_CREDITS.id || paymentOption == "credits"
            } ?: false
            creditsEnabled.update(usesCredits)
            cartData.order?.let { order ->
                AnalyticsTracker.analytics?.let { analytics ->
                    val properties = TrackProperties()
                    AnalyticsTracker.addOrderProperties(properties, order, null)
                    analytics.track("Checkout Step Viewed", properties, null)
                }
            }
            paymentOptions.update(cartData.paymentTypes ?: emptyList())
            if (usesCredits) {
                launch(SetPaymentOptionsCoroutine(this, null), CreditSummaryHandler2(this))
            }
            // Without a card on the order, try to pick one for the store's brand
            if (cartData.order?.loyaltyCard == null) {
                launch(
                    AutoSelectLoyaltyCardCoroutine(this, null),
                    SelectSingleCardByBrand(this, cartData.order?.store?.storeBrandId ?: -1),
                    AutoSelectErrorHandler(this)
                )
            } else {
                // The order carrying a card only decides this branch; the value shown comes from
                // cartData.loyaltyCard, or an empty card if that is null.
                loyaltyCard.update(cartData.loyaltyCard ?: LoyaltyCard())
            }
            lastSelectedAddress = cartData.lastSelectedAddress
            // The order is applied only when both the order and the phone list came back; an empty
            // phone list still applies it, with no phone selected.
            if (cartData.order != null && cartData.phones != null) applyOrder(cartData.order, cartData.phones)
            productsCount.update(cartData.order?.customerProductsCount ?: 0)
            promotions.update(cartData.promotions ?: emptyList())
            adjustments.update(cartData.adjustments ?: emptyList())
        }, onComplete = { notifyEvent(cartRequestFinished) })
    }

    fun applyOrder(order: Order, phones: List<Phone>) {
        // With zero products only cartEmpty fires; checkoutParams and every displayed value keep
        // their previous state.
        if (order.customerProductsCount == 0) {
            notifyEvent(cartEmpty)
        } else {
            notifyEvent(orderLoaded)
            // The params keep the order's own address, even when null, while the screen falls back
            // to lastSelectedAddress and then to an empty address.
            checkoutParams.deliveryAddress = order.deliveryAddress
            deliveryAddress.update(order.deliveryAddress ?: lastSelectedAddress ?: DeliveryAddress())
            // Prefer the default phone, otherwise the first one
            val selectedPhone = phones.firstOrNull { it.default == true } ?: phones.firstOrNull()
            phone.update(selectedPhone ?: Phone())
            checkoutParams.deliveryTimeslot = order.deliveryDate
            // Null when the list is empty, which makes hasAddressAndPhone false.
            checkoutParams.phone = selectedPhone
            total = order.customerTotalPrice.toDecimal()
            // Kept at zero when the store takes no credits, so later subtraction leaves the total
            // unchanged.
            creditsUsed = if (usesCredits) order.creditsAmount.toDecimal() else BigDecimal.ZERO
            totalPrice.update(total)
            this.order.update(order)
            publishEvent(creditsApplied, usesCredits)
            updateTotalText(total, creditsUsed, usesCredits)
            if (usesCredits) {
                creditsAmount.update(creditsUsed)
            }
            publishEvent(totalCoveredEvent, isTotalCovered())
            deliveryTimeslot.update(order.deliveryDate ?: DeliveryTimeslot())
            order.customerNotes?.let { customerNotes.update(it) }
            order.store?.let { store.update(it) }
            val storeBrandId = order.store?.storeBrandId
            // The brand check runs only when the store has a brand id.
            storeBrandId?.let { launch(LoyaltyCardCheckContinuation(this, null), StoreBrandMatcher(this, it.toInt())) }
            cashDeliveryLimit.update(order.store?.cashDeliveryLimit ?: "")
        }
    }

    /**
     * Reuses creditsUsed from the last applyOrder and always subtracts it; this matches
     * applyOrder's total only because creditsUsed is zero when credits are off.
     */
    fun applyOrderV2(orderV2: OrderV2) {
        total = orderV2.totalPrice.toDecimal()
        promotions.update(orderV2.promotions ?: emptyList())
        adjustments.update(orderV2.adjustments ?: emptyList())
        updateTotalText(total, creditsUsed)
    }

    /**
     * With total 1000 and credits 300 the text is "700"; with takeCreditsIntoAccount false it
     * stays "1000".
     */
    fun updateTotalText(total: BigDecimal, credits: BigDecimal, takeCreditsIntoAccount: Boolean = true) {
        val totalAmount = if (takeCreditsIntoAccount) total - credits else total
        totalText.update(totalAmount.toString())
    }

    /**
     * Zero remaining counts as covered: total 500 with credits 500 gives true. Without credits
     * this holds only when the total itself is zero or less.
     */
    fun isTotalCovered(): Boolean {
        val remaining = total - creditsUsed
        return remaining <= BigDecimal.ZERO
    }

    fun hasAddressAndPhone(params: CheckoutParams): Boolean {
        // Both the address and the phone must carry an id, not merely be present.
        return params.deliveryAddress?.id != null && params.phone?.id != null
    }

}
