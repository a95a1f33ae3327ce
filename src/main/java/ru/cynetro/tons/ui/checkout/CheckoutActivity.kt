/*
 * Runs the checkout screen: it inflates and binds the checkout layout by hand, wires each card to
 * a picker screen or dialog, and mirrors CheckoutViewModel's LiveData into the views through
 * observer objects. Picker screens report back through dispatchActivityResult. For most results it
 * writes the returned value both into viewModel.checkoutParams and into the matching LiveData. It
 * then asks for an order recalculation when hasAddressAndPhone accepts the params. The activity's
 * own fields feed the extras and fallbacks of the click handlers. onCreate must call
 * setContentView first, since the binding is built on first access, and it requests the cart only
 * after every observer is attached.
 */
package ru.cynetro.tons.ui.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.core.AppBarBinding
import app.core.BaseActivity
import app.core.CheckoutAddressObserver
import app.core.CheckoutActivityPhoneObserver
import app.core.CheckoutAmountObserver
import app.core.CheckoutCloseObserver
import app.core.CheckoutDiscountObserver
import app.core.CheckoutErrorObserver
import app.core.CheckoutFieldObserver
import app.core.CheckoutFlagObserver
import app.core.CheckoutInfoObserver
import app.core.CheckoutMessageObserver
import app.core.CheckoutObserver
import app.core.CheckoutOrderObserver
import app.core.CheckoutPaymentObserver
import app.core.CheckoutPriceObserver
import app.core.CheckoutProgressObserver
import app.core.CheckoutQtyObserver
import app.core.CheckoutStateObserver
import app.core.CheckoutTimeslotObserver
import app.core.CreditSummaryObserver
import app.core.CreditsVisibilityObserver
import app.core.ErrorBinding
import app.core.LoadingBinding
import app.core.LoyaltyCardObserver
import app.core.PaymentNavigationObserver
import app.core.PromoCodeDialogFragment
import app.core.PromoCodeObserver
import app.core.SingleUseValue
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R
import java.math.BigDecimal
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.databinding.ActivityCheckoutBinding
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsModel
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity
import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListActivity
import ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessActivity
import ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity
import ru.cynetro.tons.ui.views.checkout.DeliveryAddressCardView
import ru.cynetro.tons.ui.views.checkout.DeliveryTimesCardView
import ru.cynetro.tons.ui.views.checkout.LoyaltyCardCardView
import ru.cynetro.tons.ui.views.checkout.OrderSummaryCardView
import ru.cynetro.tons.ui.views.checkout.PaymentOptionsCardView
import ru.cynetro.tons.ui.views.checkout.PhoneNumberCardView
import ru.cynetro.tons.ui.views.checkout.PromoCodeCardView
import ru.cynetro.tons.ui.views.checkout.TextInputCardView
import app.core.IndexedClickListener

class CheckoutActivity : BaseActivity() {

    /**
     * Built on first access with no locking, so it must first be touched on one thread; onCreate
     * touches it through setContentView. Each required child is looked up in a fixed order.
     */
    val binding: ActivityCheckoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated with a null parent and attachToRoot false; setContentView attaches the returned
        // root later.
        val view = layoutInflater.inflate(R.layout.activity_checkout, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.checkoutDeliveryAddress
        // A missing view makes return@bind leave this block early. Control then falls through to
        // the throw after it, with id still holding the id whose lookup failed.
        run bind@{
            val deliveryAddressView =
                ViewBindings.findChildViewById<DeliveryAddressCardView>(view, id) ?: return@bind
            id = R.id.checkoutDeliveryTimes
            val deliveryTimesView =
                ViewBindings.findChildViewById<DeliveryTimesCardView>(view, id) ?: return@bind
            id = R.id.checkoutInstructions
            val instructionsView =
                ViewBindings.findChildViewById<TextInputCardView>(view, id) ?: return@bind
            id = R.id.checkoutLoyaltyCard
            val loyaltyCardView =
                ViewBindings.findChildViewById<LoyaltyCardCardView>(view, id) ?: return@bind
            id = R.id.checkoutOrderSummary
            val orderSummaryView =
                ViewBindings.findChildViewById<OrderSummaryCardView>(view, id) ?: return@bind
            id = R.id.checkoutPaymentOptions
            val paymentOptionsView =
                ViewBindings.findChildViewById<PaymentOptionsCardView>(view, id) ?: return@bind
            id = R.id.checkoutPhoneNumber
            val phoneNumberView =
                ViewBindings.findChildViewById<PhoneNumberCardView>(view, id) ?: return@bind
            id = R.id.checkoutPromoCode
            val promoCodeView =
                ViewBindings.findChildViewById<PromoCodeCardView>(view, id) ?: return@bind
            id = R.id.flStoreBackground
            val storeBackgroundView =
                ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.ivStoreThumbnail
            val storeThumbnailView =
                ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.placeOrderButton
            val placeOrderButtonView =
                ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@bind
            id = R.id.tlCheckout
            val toolbarView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            // The toolbar and error views are included layouts, so each gets its own binding built
            // from the found root view.
            val toolbarBinding = AppBarBinding.bind(toolbarView)
            id = R.id.tvStoreName
            val storeNameView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.viewData
            val dataView = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@bind
            id = R.id.viewError
            val errorView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            val errorBinding = ErrorBinding.bind(errorView)
            id = R.id.viewLoading
            val loadingView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            // This name view is searched inside loadingView, so it is the loading layout's
            // tvStoreName, not the one used for storeNameView. If it is absent, the throw names
            // that id at once.
            val loadingStoreNameView = ViewBindings.findChildViewById<View>(loadingView, R.id.tvStoreName)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + loadingView.resources.getResourceName(R.id.tvStoreName)
                )
            // The casts to LinearLayout and ShimmerFrameLayout throw ClassCastException if the
            // layout root or the loading view is of another type.
            return@lazy ActivityCheckoutBinding(
                view as LinearLayout,
                deliveryAddressView,
                deliveryTimesView,
                instructionsView,
                loyaltyCardView,
                orderSummaryView,
                paymentOptionsView,
                phoneNumberView,
                promoCodeView,
                storeBackgroundView,
                storeThumbnailView,
                placeOrderButtonView,
                toolbarBinding,
                storeNameView,
                dataView,
                errorBinding,
                LoadingBinding(loadingView as ShimmerFrameLayout, loadingStoreNameView)
            )
        }
        // Reached only when a lookup above returned null. For example, if checkoutPromoCode is
        // absent, id still equals R.id.checkoutPromoCode, and its resource name goes into the
        // message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Obtained through viewModels(), so it is kept across configuration changes, while the binding
     * is rebuilt for every new activity instance.
     */
    val viewModel: CheckoutViewModel by viewModels()

    /** The shopper's instructions the order is placed with (IndexedClickListener kind 2). */
    val orderData: String
        get() = binding.instructions.viewBinding.textInputEditText.text?.toString().orEmpty()

    /**
     * Replaced by the model returned under REQUEST_CODE_PAYMENTS; until then it holds a default
     * CheckoutPaymentsModel.
     */
    var paymentsModel = CheckoutPaymentsModel()

    /**
     * Set from the address picker's result, and null when that result carried no address. The
     * picker is opened with -1 in its place while it is null.
     */
    var addressId: Int? = null
    /**
     * Read by the click handlers in onCreate. A null store becomes an empty Store, a null card an
     * empty LoyaltyCard and a null code an empty string. The delivery times tap is the exception:
     * it requires store.
     */
    var store: Store? = null
    var selectedLoyaltyCard: LoyaltyCard? = null
    var promoCode: String? = null
    var deliveryAddress: DeliveryAddress? = null
    var deliveryTimeslot: DeliveryTimeslot? = null
    var phone: Phone? = null

    /**
     * Reloads the cart each time the running activity receives a new intent; the intent's extras
     * are not read.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.getCart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding here runs the lazy inflation above.
        setContentView(binding.root)
        binding.tlCheckout.toolbar.apply {
            setTitle(R.string.checkout_title)
            setNavigationIcon(R.drawable.ic_back_green)
            setNavigationContentDescription(getString(R.string.back))
            // Finishes without setting a result, so the caller gets RESULT_CANCELED unless a
            // result was set earlier.
            setNavigationOnClickListener { finish() }
        }
        // The address picker opens with the current address and its id picked.
        binding.deliveryAddress.setOnClickListener {
            startActivityForResult(
                Intent(this, AddressCheckoutActivity::class.java)
                    .putExtra("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS", deliveryAddress)
                    .putExtra("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_PICKED_ADDRESS_ID", addressId ?: -1),
                REQUEST_CODE_DELIVERY_ADDRESS_PICK
            )
        }
        // The notes are typed right in the card; a tap on it moves the cursor there.
        binding.instructions.setOnClickListener { binding.instructions.viewBinding.textInputEditText.requestFocus() }
        binding.deliveryTimes.setOnClickListener {
            // The times for the address's area open in the pick mode (0), whose save button returns
            // the chosen slot. requireNotNull throws IllegalArgumentException if this is tapped
            // before store has been set.
            startActivityForResult(
                Intent(this, DeliveryTimeActivity::class.java)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS_AREA_ID", deliveryAddress?.area?.id ?: 0)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS_LABLE", deliveryAddress?.label)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_SLOTS", deliveryTimeslot)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_STORE", requireNotNull(store))
                    .putExtra("ru.cynetro.tons.extras.EXTRA_TOTALS", viewModel.total.toString())
                    .putExtra("ru.cynetro.tons.extras.EXTRA_CAN_CHANGE_ADDRESS", false),
                REQUEST_CODE_DELIVERY_TIMES
            )
        }
        binding.paymentOptions.setOnClickListener(app.core.ClickDispatcher5(this, 3))
        // Any mode other than 1 makes the phone list return to checkout.
        binding.phoneNumber.viewBinding.root.setOnClickListener {
            // The verified phone comes back under REQUEST_CODE_PHONE_VERIFICATION and is handled
            // in dispatchActivityResult.
            startActivityForResult(
                Intent(this, PhoneNumberActivity::class.java).putExtra(PhoneNumberActivity.EXTRA_MODE, 0),
                REQUEST_CODE_PHONE_VERIFICATION
            )
        }
        // Opens the list with the selected card, or with an empty card and store when none is
        // known. clearLoyaltyCard later replaces this listener.
        binding.loyaltyCard.setOnClickListener {
            openLoyaltyCardList(selectedLoyaltyCard ?: LoyaltyCard(), store ?: Store())
        }
        // The summary opens the list of the items in the order.
        binding.orderSummary.setOnClickListener {
            // Sends -1 as the order id while no order has been loaded yet.
            startActivity(
                Intent(this, ItemsInOrderActivity::class.java)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", viewModel.order.value?.id ?: -1)
                    .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME", store?.name)
            )
        }
        binding.placeOrderButton.setOnClickListener(IndexedClickListener(this, 2))
        // Opens the promo dialog pre-filled with the current code, or with an empty string when
        // there is none.
        binding.promoCode.setOnClickListener {
            showPromoCodeDialog(promoCode ?: "")
        }
        // With a code applied the card's action reads "Remove" and takes the code off the order.
        binding.promoCode.viewBinding.edit.setOnClickListener { promoCode?.let { viewModel.removePromoCode(it) } }
        // A tap on the error view retries the cart load.
        binding.viewError.root.setOnClickListener { viewModel.getCart() }
        // Each viewState value goes straight to showViewState, which toggles the loading, data and
        // error views.
        viewModel.viewState.observe(this) { showViewState(this, it) }
        viewModel.cartLoadFailed.observe(this, CheckoutObserver(this))
        viewModel.cashDeliveryLimit.observe(this, CheckoutInfoObserver(this))
        viewModel.cartEmpty.observe(this, CheckoutCloseObserver(this))
        viewModel.creditsApplied.observe(this, app.core.CreditsVisibilityObserver(this))
        viewModel.order.observe(this, CheckoutOrderObserver(this))
        viewModel.store.observe(this, app.core.StoreObserver2(this))
        viewModel.deliveryTimeslot.observe(this, CheckoutTimeslotObserver(this))
        viewModel.customerNotes.observe(this, app.core.CheckoutFieldObserver(this))
        viewModel.errorCode.observe(this, CheckoutErrorObserver(this))
        viewModel.loading.observe(this, CheckoutProgressObserver(this))
        viewModel.totalText.observe(this, CheckoutPriceObserver(this))
        viewModel.deliveryAddress.observe(this, CheckoutAddressObserver(this))
        viewModel.phone.observe(this, CheckoutActivityPhoneObserver(this))
        viewModel.loyaltyCard.observe(this, LoyaltyCardObserver(this))
        viewModel.message.observe(this, CheckoutMessageObserver(this))
        viewModel.creditSummary.observe(this, app.core.CreditSummaryObserver(this))
        viewModel.promotions.observe(this, app.core.PromoCodeObserver(this))
        viewModel.adjustments.observe(this, app.core.CheckoutDiscountObserver(this))
        viewModel.paymentUpdated.observe(this, app.core.CheckoutPaymentObserver(this))
        viewModel.paymentNavigation.observe(this, app.core.PaymentNavigationObserver(this))
        viewModel.checkoutState.observe(this, app.core.CheckoutStateObserver(this))
        // An order paid on delivery or with credits is placed once checked out: its confirmation opens.
        viewModel.creditOrderEvent.observe(this) { event ->
            event.take()?.let { orderId ->
                startActivity(Intent(this, PaymentSuccessActivity::class.java).putExtra(PaymentSuccessActivity.EXTRA_ORDER_ID, orderId))
                // A null take() result opens nothing. After the confirmation starts, finish()
                // removes checkout, so going back from the confirmation does not return here.
                finish()
            }
        }
        viewModel.creditsEnabled.observe(this, CheckoutFlagObserver(this))
        // The loyalty card row shows only while the store's brand takes loyalty cards.
        viewModel.loyaltyEnabled.observe(this) { binding.loyaltyCard.isVisible = it }
        viewModel.totalPrice.observe(this, CheckoutAmountObserver(this))
        viewModel.productsCount.observe(this, CheckoutQtyObserver(this))
        // The cart is requested only after every observer above is attached, so its results reach
        // the views.
        viewModel.getCart()
    }

    /** Opens the loyalty card list with the selected card, or an empty one. */
    fun onButtonClick() {
        openLoyaltyCardList(selectedLoyaltyCard ?: LoyaltyCard(), store ?: Store())
    }

    /**
     * Drops the selected card and switches the card view to its title state. The new listener
     * always opens the list with an empty card, so the old selection is not offered again.
     */
    fun clearLoyaltyCard() {
        selectedLoyaltyCard = null
        binding.loyaltyCard.showTitle()
        binding.loyaltyCard.setOnClickListener {
            openLoyaltyCardList(LoyaltyCard(), store ?: Store())
        }
    }

    /**
     * super runs first. Only RESULT_OK results are handled, routed by request code, so cancelled
     * results and unknown codes leave all state unchanged.
     */
    override fun dispatchActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.dispatchActivityResult(data, requestCode, resultCode)
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    // With no timeslot in the result, params get null but deliveryTimeslot
                    // gets an empty DeliveryTimeslot. The address is replaced only when one is
                    // returned.
                    REQUEST_CODE_DELIVERY_TIMES -> {
                        // Either extra may be missing, in which case getParcelableExtra yields
                        // null.
                        val timeslot = data?.getParcelableExtra<DeliveryTimeslot>("ru.cynetro.tons.extras.EXTRA_DELIVERY_SLOTS")
                        val updatedAddress = data?.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")
                        val checkoutViewModel = viewModel
                        checkoutViewModel.checkoutParams.deliveryTimeslot = timeslot
                        checkoutViewModel.deliveryTimeslot.value = timeslot ?: DeliveryTimeslot()
                        if (updatedAddress != null) {
                            checkoutViewModel.checkoutParams.deliveryAddress = updatedAddress
                            checkoutViewModel.deliveryAddress.value = updatedAddress
                        }
                        // Recalculation runs only when hasAddressAndPhone accepts the params. Otherwise
                        // the new value is stored and nothing is recalculated.
                        if (checkoutViewModel.hasAddressAndPhone(checkoutViewModel.checkoutParams)) {
                            checkoutViewModel.requestUpdateOrder(checkoutViewModel.checkoutParams)
                        }
                    }
                    // The loyalty list returns its chosen card under EXTRA_LOYALTY_CARD, the same
                    // key used to send the current card to the list.
                    REQUEST_CODE_LOYALTY_CARD -> {
                        val card = data?.getParcelableExtra<LoyaltyCard>("ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD")
                        // Unlike the other results, the card goes only into loyaltyCard and is
                        // not written to checkoutParams.
                        viewModel.loyaltyCard.value = card ?: LoyaltyCard()
                    }
                    // A null model leaves paymentsModel, the payment card and the params
                    // unchanged.
                    REQUEST_CODE_PAYMENTS -> {
                        val model = data?.getParcelableExtra<CheckoutPaymentsModel>("ru.cynetro.tons.extras.EXTRA_CHECKOUT_PAYMENTS_MODEL")
                        if (model != null) {
                            paymentsModel = model
                            binding.paymentOptions.setPaymentOption(model)
                            val checkoutViewModel = viewModel
                            // The payment type and the refund choice are copied first. The refund
                            // is overwritten below once coverage by credits is known.
                            checkoutViewModel.checkoutParams.paymentType = model.paymentOption
                            checkoutViewModel.checkoutParams.creditsRefund = model.refundToTonsCredit
                            // A missing credit amount counts as zero. Zero still passes the check
                            // below, so the totals are refreshed and the order is recalculated
                            // even with no credits used.
                            val creditsAmount = model.usedCreditsAmount ?: BigDecimal.ZERO
                            // Assigned before the lines below, which read creditsUsed back from
                            // the view model.
                            checkoutViewModel.creditsUsed = creditsAmount
                            if (creditsAmount >= BigDecimal.ZERO) {
                                val coveredByCredits = checkoutViewModel.isTotalCovered()
                                checkoutViewModel.totalCoveredEvent.value = SingleUseValue(coveredByCredits)
                                checkoutViewModel.creditsAmount.value = checkoutViewModel.creditsUsed
                                checkoutViewModel.updateTotalText(checkoutViewModel.total, checkoutViewModel.creditsUsed)
                                // toPlainString keeps exponent notation out of the params. For
                                // example, an amount held as 1E+2 is sent as 100.
                                checkoutViewModel.checkoutParams.usedCreditsAmount = checkoutViewModel.creditsUsed.toPlainString()
                                // a refund only applies when credits don't cover the whole order
                                checkoutViewModel.checkoutParams.creditsRefund =
                                    if (!coveredByCredits) model.refundToTonsCredit else null
                                if (checkoutViewModel.hasAddressAndPhone(checkoutViewModel.checkoutParams)) {
                                    checkoutViewModel.requestUpdateOrder(checkoutViewModel.checkoutParams)
                                }
                            }
                        }
                    }
                    REQUEST_CODE_PHONE_VERIFICATION -> {
                        // EXTRA_PHONE is read first and EXTRA_PHONE_NUMBER is the fallback. If
                        // neither is present, params get null and phone gets an empty Phone.
                        val verifiedPhone: Phone? = data?.getParcelableExtra<Phone>("ru.cynetro.tons.extras.EXTRA_PHONE")
                            ?: data?.getParcelableExtra<Phone>("ru.cynetro.tons.extras.EXTRA_PHONE_NUMBER")
                        val checkoutViewModel = viewModel
                        // The params may get null here, while the LiveData always gets a Phone
                        // object.
                        checkoutViewModel.checkoutParams.phone = verifiedPhone
                        checkoutViewModel.phone.value = verifiedPhone ?: Phone()
                        if (checkoutViewModel.hasAddressAndPhone(checkoutViewModel.checkoutParams)) {
                            checkoutViewModel.requestUpdateOrder(checkoutViewModel.checkoutParams)
                        }
                    }
                    REQUEST_CODE_DELIVERY_ADDRESS_PICK -> {
                        val address = data?.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.CheckoutAddressActivity.EXTRA_ADDRESS")
                        // A result with no address sets addressId to null, so the next picker
                        // opens with -1 as the picked id.
                        addressId = address?.id
                        val checkoutViewModel = viewModel
                        checkoutViewModel.checkoutParams.deliveryAddress = address
                        // Picking an address always clears the timeslot, both in params and in
                        // deliveryTimeslot, even when the same address is picked again.
                        checkoutViewModel.checkoutParams.deliveryTimeslot = null
                        // Observers get an empty DeliveryAddress rather than null when the result
                        // carried none.
                        checkoutViewModel.deliveryAddress.value = address ?: DeliveryAddress()
                        checkoutViewModel.deliveryTimeslot.value = DeliveryTimeslot()
                        // The recalculation runs with the cleared timeslot, so the order is
                        // rebuilt without a slot until one is picked again.
                        if (checkoutViewModel.hasAddressAndPhone(checkoutViewModel.checkoutParams)) {
                            checkoutViewModel.requestUpdateOrder(checkoutViewModel.checkoutParams)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends mode 0 with the card and store. The chosen card comes back under
     * REQUEST_CODE_LOYALTY_CARD.
     */
    fun openLoyaltyCardList(loyaltyCard: LoyaltyCard, store: Store) {
        val intent =
            Intent(this, LoyaltyCardListActivity::class.java)
                .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", 0)
        intent.putExtra("ru.cynetro.tons.extras.EXTRA_LOYALTY_CARD", loyaltyCard)
        intent.putExtra("ru.cynetro.tons.extras.EXTRA_STORE", store)
        startActivityForResult(intent, REQUEST_CODE_LOYALTY_CARD)
    }

    fun showPromoCodeDialog(promoCode: String) {
        // The current code reaches the dialog under KEY_PROMO_CODE. The dialog is shown with a
        // null tag, so it cannot be looked up by tag later.
        val dialogFragment = PromoCodeDialogFragment()
        dialogFragment.arguments = Bundle().apply {
            putString("KEY_PROMO_CODE", promoCode)
        }
        dialogFragment.show(supportFragmentManager, null)
    }

    companion object {

        /**
         * These codes route each picker's result in dispatchActivityResult, so each one must stay
         * distinct from the others.
         */
        private const val REQUEST_CODE_DELIVERY_ADDRESS_PICK = 131
        private const val REQUEST_CODE_PHONE_VERIFICATION = 132
        private const val REQUEST_CODE_DELIVERY_TIMES = 133
        private const val REQUEST_CODE_LOYALTY_CARD = 134
        private const val REQUEST_CODE_PAYMENTS = 137

        /**
         * Passed to showViewState, this value matches none of the three checks and hides the
         * loading, data and error views alike.
         */
        const val STATE_IDLE = 0

        /** Closes checkout with [resultCode] (CheckoutObserver2). */
        fun closeWithResult(activity: CheckoutActivity, resultCode: Int) {
            // setResult is called before finish so that the caller receives resultCode.
            activity.setResult(resultCode)
            activity.finish()
        }

        // state: 1 - loading, 2 - data, 3 - error
        fun showViewState(activity: CheckoutActivity, state: Int) {
            activity.binding.apply {
                // The three checks exclude one another, so at most one view shows. Any state
                // outside 1 to 3 hides all three views.
                loading.root.isVisible = state == 1
                viewData.isVisible = state == 2
                viewError.root.isVisible = state == 3
            }
        }
    }
}
