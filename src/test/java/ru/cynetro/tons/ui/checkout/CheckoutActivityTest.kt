/*
 * Drives the checkout screen over a demo cart filled before each test, answering its pickers by
 * hand. choose taps the address, delivery-time and payment rows in turn. For each picker, answer
 * builds it from the for-result intent the checkout recorded, lets the test act on it and hands
 * its RESULT_OK intent back. Placed orders are then read from the server through the orders
 * repository to check status, payment type and credits. Other tests cover placing with nothing
 * chosen, leaving the payment options by the back arrow, and a failed card payment after credit
 * and a promo code.
 */
package ru.cynetro.tons.ui.checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.core.PromoCodeDialogFragment
import com.tons.consumer.R
import java.math.BigDecimal
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.FilledCart
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity
import ru.cynetro.tons.ui.deliverytime.dayPage
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.payment.PaymentActivity
import ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessActivity
import ru.cynetro.tons.ui.shop.ShopActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CheckoutActivityTest {

    /**
     * Set in fillCart; its id and store name are what the server's order and the screen are
     * checked against.
     */
    private lateinit var cart: Order

    @Before
    fun fillCart() {
        cart = FilledCart.demo()
    }

    @Test
    fun theCartsOrderIsShownAndPlacingItWithoutATimeOrPaymentIsStopped() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, Intent(app, CheckoutActivity::class.java)).setup().get()
        // The screen is started with a bare intent, yet the store name it shows must match the
        // filled cart's.
        assertTrue(AppHost.idleUntil { activity.binding.tvStoreName.text.toString() == cart.store?.name })

        activity.binding.placeOrderButton.performClick()
        // The predicate is always true, so this only lets pending work run; its result is not
        // needed.
        AppHost.idleUntil { true }
        val error = ContextCompat.getColor(activity, R.color.tonsError)
        // Both unset rows get titles in the error color when placing is stopped.
        assertEquals(error, activity.binding.deliveryTimes.viewBinding.title.currentTextColor)
        assertEquals(error, activity.binding.paymentOptions.viewBinding.title.currentTextColor)
        val status = runBlocking { AppHost.graph.ordersRemoteRepositoryProvider.get().getOrder(cart.id!!, 3).data!!.status }
        // Nothing was placed, so the order's status on the server is still customer_shopping.
        assertEquals("customer_shopping", status)
    }

    @Test
    fun aCashOrderIsCheckedOutAndItsConfirmationLeadsHome() {
        val app = RuntimeEnvironment.getApplication()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, Intent(app, CheckoutActivity::class.java)).setup().get()
        choose(checkout, "cash")

        checkout.binding.placeOrderButton.performClick()
        assertTrue(AppHost.idleUntil { checkout.isFinishing })
        val placed = runBlocking { AppHost.graph.ordersRemoteRepositoryProvider.get().getOrder(cart.id!!, 3).data!! }
        // A cash order that was placed has moved to grocer_awaiting on the server.
        assertEquals("grocer_awaiting" to "cash", placed.status to placed.paymentType)
        val confirmation = shadowOf(checkout).nextStartedActivity
        // The confirmation must carry the cart's order id; -1 only comes back if the extra is
        // missing.
        assertEquals(cart.id, confirmation.getIntExtra(PaymentSuccessActivity.EXTRA_ORDER_ID, -1))
        val success = Robolectric.buildActivity(PaymentSuccessActivity::class.java, confirmation).setup().get()
        success.findViewById<View>(R.id.btnBackToHome).performClick()
        val home = shadowOf(success).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, home.component?.className)
        // Going home asks the shop screen to show the in-app review dialog.
        assertTrue(home.getBooleanExtra("ru.cynetro.tons.extras.EXTRA_SHOW_IN_APP_REVIEW_DIALOG", false))

        // The placed order is no cart any more: once the confirmation has told the orders so, the cart opens empty.
        val orders = AppHost.graph.ordersRemoteRepositoryProvider.get()
        // Polled because the confirmation updates the orders asynchronously; -1 marks that no
        // current order is held any more.
        assertTrue(AppHost.idleUntil { orders.currentOrderId() == -1 })
        val cartScreen = Robolectric.buildActivity(CartActivity::class.java, CartActivity.newIntent(app)).setup().get()
        assertTrue(AppHost.idleUntil { cartScreen.binding.emptyView.visibility == View.VISIBLE })
    }

    @Test
    fun partOfACashOrderIsPaidWithStoreCreditWithinTheCustomersBalance() {
        val app = RuntimeEnvironment.getApplication()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, Intent(app, CheckoutActivity::class.java)).setup().get()
        // These credit checks run on the payments screen before it is confirmed.
        choose(checkout, "cash") { payments ->
            // The store takes credits and the customer holds some: the credits row is offered.
            assertTrue(payments.binding.llUseCredits.isShown)
            // Tapping into the amount field ticks the credits box.
            payments.binding.etCreditAmount.requestFocus()
            // Focus alone ticked the box; no click was made.
            assertTrue(payments.binding.cbUseTonsCredits.isChecked)
            // More than the customer holds is refused, an amount within it is taken.
            payments.binding.etCreditAmount.setText("500")
            // 500 is more than the customer holds, so Confirm turns disabled.
            assertTrue(AppHost.idleUntil { !payments.binding.btnConfirm.isEnabled })
            // Entered as the text "1.000", which the server later reports as creditsAmount in the
            // same form.
            payments.binding.etCreditAmount.setText("1.000")
            assertTrue(AppHost.idleUntil { payments.binding.btnConfirm.isEnabled })
        }
        checkout.binding.placeOrderButton.performClick()
        assertTrue(AppHost.idleUntil { checkout.isFinishing })
        val placed = runBlocking { AppHost.graph.ordersRemoteRepositoryProvider.get().getOrder(cart.id!!, 3).data!! }
        // Compared as strings, so the credit amount must come back formatted exactly as 1.000.
        assertEquals(listOf("grocer_awaiting", "cash", "1.000"), listOf(placed.status, placed.paymentType, placed.creditsAmount))
    }

    @Test
    fun thePaymentOptionsLeftByTheirBackArrowChangeNothing() {
        val app = RuntimeEnvironment.getApplication()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, Intent(app, CheckoutActivity::class.java)).setup().get()
        // Waits for the store before tapping the payment row, as choose does.
        assertTrue(AppHost.idleUntil { checkout.store != null })
        checkout.binding.paymentOptions.performClick()
        val request = shadowOf(checkout).nextStartedActivityForResult.intent
        val payments = Robolectric.buildActivity(CheckoutPaymentsActivity::class.java, request).setup().get()
        val options = payments.findViewById<RadioGroup>(R.id.radioGroupPaymentOptions)
        // Three options are expected; the first is chosen and then abandoned.
        assertTrue(AppHost.idleUntil { options.childCount == 3 })
        options.getChildAt(0).performClick()

        // The toolbar's navigation button is the ImageButton among its children.
        payments.binding.appBarLayout.toolbar.children.first { it is ImageButton }.performClick()
        assertTrue(payments.isFinishing)
        // Whatever the payments screen set is passed back unchanged, so the checkout sees the back
        // arrow's real outcome.
        shadowOf(checkout).receiveResult(request, shadowOf(payments).resultCode, shadowOf(payments).resultIntent)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payments).resultCode)
        // The abandoned choice was not taken over by the checkout.
        assertNull(checkout.paymentsModel.paymentOption)
    }

    /** Picks the first address, a delivery slot and the payment [option] on the checkout's pickers. */
    private fun choose(checkout: CheckoutActivity, option: String, onPayments: (CheckoutPaymentsActivity) -> Unit = ::noCredits) {
        // Both store and phone must be loaded before the pickers are opened.
        assertTrue(AppHost.idleUntil { checkout.store != null && checkout.phone != null })

        checkout.binding.deliveryAddress.performClick()
        answer(checkout, AddressCheckoutActivity::class.java) {
            // Taps llEditItem in the first address row, then the select button, which must finish
            // the picker with RESULT_OK.
            row(it.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.llEditItem).performClick()
            it.findViewById<View>(R.id.buttonSelectAddress).performClick()
        }
        // The address has to be back before the time picker is opened.
        assertTrue(AppHost.idleUntil { checkout.deliveryAddress != null })
        checkout.binding.deliveryTimes.performClick()
        answer(checkout, DeliveryTimeActivity::class.java) {
            // Row 0 of a day's page is its header.
            assertTrue(AppHost.idleUntil { it.dayPage(0)?.view != null })
            // Row 1 is the first slot, because row 0 is the day's header.
            row(it.dayPage(0)!!.requireView().findViewById(R.id.recyclerView), 1).performClick()
            it.findViewById<View>(R.id.buttonSave).performClick()
        }
        // The chosen slot must reach the checkout params with an id.
        assertNotNull(checkout.viewModel.checkoutParams.deliveryTimeslot?.id)
        checkout.binding.paymentOptions.performClick()
        answer(checkout, CheckoutPaymentsActivity::class.java) { payments ->
            val options = payments.findViewById<RadioGroup>(R.id.radioGroupPaymentOptions)
            assertTrue(AppHost.idleUntil { options.childCount == 3 })
            // Each radio child's tag is its PaymentOptions; the one whose id equals option is
            // tapped, and first throws if none matches.
            options.children.first { (it.tag as PaymentOptions).id == option }.performClick()
            // Defaults to noCredits; tests that use credits pass their own checks instead.
            onPayments(payments)
            // Confirm must be enabled before it is pressed, whatever onPayments did.
            assertTrue(payments.binding.btnConfirm.isEnabled)
            payments.binding.btnConfirm.performClick()
        }
    }

    @Test
    fun aFailedCardPaymentAfterStoreCreditAndAPromoCodeNamesWhatIsLeftToPay() {
        val app = RuntimeEnvironment.getApplication()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, Intent(app, CheckoutActivity::class.java)).setup().get()
        val orders = AppHost.graph.ordersRemoteRepositoryProvider.get()
        // Set inside the payments step and reduced by the promo code later, then compared with the
        // failure message.
        var due = BigDecimal.ZERO
        choose(checkout, "card") { payments ->
            // 2 KD of the customer's credit go to the order (tapping into the amount field ticks the box); the card pays the rest.
            due = BigDecimal(runBlocking { orders.getOrder(cart.id!!, 3).data!! }.customerTotalPrice) - BigDecimal("2")
            payments.binding.etCreditAmount.requestFocus()
            payments.binding.etCreditAmount.setText("2")
            assertTrue(AppHost.idleUntil { payments.binding.btnConfirm.isEnabled })
            // The card offers both refund targets (the bank account first); store credit is picked.
            payments.binding.refundSettingTonsCredit.performClick()
        }
        // The refund choice comes back with the option and goes into the order.
        assertEquals(true, checkout.viewModel.checkoutParams.creditsRefund)
        // WELCOME (1 KD off) after the credit: the summary's total drops by that 1 KD alone.
        fun total() = BigDecimal(checkout.binding.orderSummary.viewBinding.tvTotalPrice.text.toString().substringAfterLast(' '))
        // The order updated with the payment choice is back first.
        assertTrue(AppHost.idleUntil { checkout.viewModel.updateOrderJob?.isActive == false })
        // Read only after the update job is no longer active, so the total already includes the
        // credit.
        val afterCredit = total()
        checkout.binding.promoCode.performClick()
        // Lets the promo dialog fragment be added before it is looked up.
        AppHost.idleUntil { true }
        // single() requires exactly one promo dialog to be present.
        checkout.supportFragmentManager.fragments.filterIsInstance<PromoCodeDialogFragment>().single().binding.run {
            etEnterPromoCode.setText("WELCOME")
            btnAddPromoCode.performClick()
        }
        // The title switching to the code's name shows that the code was applied.
        assertTrue(AppHost.idleUntil { checkout.binding.promoCode.viewBinding.title.text.toString() == "Welcome 1 KD off" })
        // assertEquals uses BigDecimal.equals, which also compares scale; 9.500 minus ONE is
        // 9.500, which matches a summary printed as 9.500.
        assertEquals(afterCredit - BigDecimal.ONE, total())
        // The code's 1 is also taken off due, so 8.500 becomes 7.500.
        due -= BigDecimal.ONE
        checkout.binding.placeOrderButton.performClick()
        // The payment screen, after the pickers the checkout opened.
        var started: Intent? = null
        assertTrue(AppHost.idleUntil {
            // Drains the recorded starts until a PaymentActivity intent appears; the earlier ones
            // are the pickers, already handled, and an exhausted queue ends the sequence with
            // null.
            started = generateSequence { shadowOf(checkout).nextStartedActivity }.firstOrNull { it.component?.className == PaymentActivity::class.java.name }
            started != null
        })
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        val web = shadowOf(payment.binding.webView)
        // The web view has loaded a payment page.
        assertTrue(AppHost.idleUntil { web.lastLoadedUrl?.contains("/payment/") == true })
        // The gateway page's own link, followed as the web view follows a tap on it.
        val link = Regex("href=\"([^\"]+)\"").find(URL(web.lastLoadedUrl).readText())!!.groupValues[1]
        // Calling the client directly hands the screen the same URL it would see if the user
        // followed the link.
        web.webViewClient.shouldOverrideUrlLoading(payment.binding.webView, link)
        assertTrue(AppHost.idleUntil { payment.binding.viewPaymentFailed.root.visibility == View.VISIBLE })
        // The checkout's total with the credit and the code taken off once each: what the stand-in charges.
        assertEquals(payment.getString(R.string.payment_failure_message, due.toString()), payment.binding.viewPaymentFailed.tvFailureMessage.text.toString())
    }

    /** Pays without credits: the credits box is left clear (a focused amount field ticks it). */
    private fun noCredits(payments: CheckoutPaymentsActivity) {
        // Clicks only when the box is ticked, so it always ends up clear.
        if (payments.binding.cbUseTonsCredits.isChecked) payments.binding.cbUseTonsCredits.performClick()
    }

    /** Starts the screen [from] asked for a result, lets [act] use it and hands its result back. */
    private fun <T : Activity> answer(from: Activity, screen: Class<T>, act: (T) -> Unit) {
        // Takes the latest for-result start from [from]; that same intent is the one answered
        // below.
        val request = shadowOf(from).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(screen, request).setup().get()
        act(activity)
        // The picker must have set RESULT_OK on its own before its intent is handed back.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        // Lets the caller's screen process the result before the next step.
        AppHost.idleUntil { true }
    }

    /** The list's row at [position] once it has loaded and been laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        assertTrue(AppHost.idleUntil {
            // The whole window is laid out inside the poll so that rows get bound as the list's
            // data arrives.
            list.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.rootView.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position) != null
        })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
