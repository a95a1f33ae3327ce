/*
 * Drives the checkout screen's promo-code dialog under Robolectric against a demo cart. Each test
 * builds CheckoutActivity and waits until the cart's store name is bound. It then opens the dialog
 * by clicking the promo-code row, types into the dialog's field and taps apply. Results are read
 * back from the activity's promo row (title and subtitle) and from the order summary's adjustment.
 * A fresh CheckoutActivity is built to show that the code stays with the order.
 */
package ru.cynetro.tons.ui.checkout

import android.content.Intent
import android.widget.TextView
import app.core.PromoCodeDialogFragment
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.FilledCart
import ru.cynetro.tons.data.model.Order

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PromoCodeDialogTest {

    /**
     * Set before each test by fillCart; checkout() waits until the activity shows this order's
     * store name, so it must describe the order the screen loads.
     */
    private lateinit var cart: Order

    @Before
    fun fillCart() {
        cart = FilledCart.demo()
    }

    private fun checkout(): CheckoutActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, Intent(app, CheckoutActivity::class.java)).setup().get()
        // The store name is the readiness signal, so the order is bound before the caller clicks
        // anything; if the cart has no store the comparison is against null, never holds, and the
        // assertion fails.
        assertTrue(AppHost.idleUntil { activity.binding.tvStoreName.text.toString() == cart.store?.name })
        return activity
    }

    private fun openDialog(activity: CheckoutActivity): PromoCodeDialogFragment {
        activity.binding.promoCode.performClick()
        AppHost.idleUntil { true }
        // single() throws if the click added no dialog or more than one, so each call expects
        // exactly one PromoCodeDialogFragment in the fragment manager.
        return activity.supportFragmentManager.fragments.filterIsInstance<PromoCodeDialogFragment>().single()
    }

    /**
     * The title shows either the applied code's name or the have-a-promo-code prompt, so the tests
     * compare it with one or the other.
     */
    private fun promoTitle(activity: CheckoutActivity) = activity.binding.promoCode.viewBinding.title.text.toString()

    @Test
    fun aCodeAppliedInTheDialogDiscountsTheOrderAndRemovingItTakesTheDiscountOff() {
        val activity = checkout()
        val dialog = openDialog(activity)
        dialog.binding.etEnterPromoCode.setText("WELCOME")
        dialog.binding.btnAddPromoCode.performClick()
        assertTrue(AppHost.idleUntil { promoTitle(activity) == "Welcome 1 KD off" })
        assertEquals(activity.getString(R.string.promo_code_applied), activity.binding.promoCode.viewBinding.subtitle.text.toString())
        // The order's adjustment: 1 KD off.
        assertEquals(activity.getString(R.string.kd_price, "-1"), activity.binding.orderSummary.viewBinding.tvPromoOfferApplied.text.toString())
        // A later read of the order still carries the code.
        assertEquals("Welcome 1 KD off", promoTitle(checkout()))

        // The row's edit control takes the applied code off; afterwards the title goes back to the
        // prompt and the summary's adjustment reads "-".
        activity.binding.promoCode.viewBinding.edit.performClick()
        val prompt = activity.getString(R.string.checkout_have_a_promo_code)
        assertTrue(AppHost.idleUntil { promoTitle(activity) == prompt })
        assertEquals("-", activity.binding.orderSummary.viewBinding.tvPromoOfferApplied.text.toString())
        assertEquals(prompt, promoTitle(checkout()))
        // The dialog opens again for another code and stays open.
        val again = openDialog(activity)
        AppHost.idleUntil { true }
        assertTrue(again.isAdded)
    }

    @Test
    fun applyIsOfferedOnlyWhileTheFieldHoldsACode() {
        val dialog = openDialog(checkout())
        val apply = dialog.binding.btnAddPromoCode
        // Apply starts disabled, turns on once text is typed and turns off again when the field is
        // cleared, so its state follows each text change.
        assertFalse(apply.isEnabled)
        dialog.binding.etEnterPromoCode.setText("WELCOME")
        assertTrue(apply.isEnabled)
        dialog.binding.etEnterPromoCode.setText("")
        assertFalse(apply.isEnabled)
    }

    @Test
    fun anUnknownCodeIsRefusedWithTheServersMessageAndAKnownOneAppliesAfterIt() {
        val activity = checkout()
        val dialog = openDialog(activity)
        dialog.binding.etEnterPromoCode.setText("SPRING25")
        dialog.binding.btnAddPromoCode.performClick()
        // The refusal appears as a Snackbar in the activity carrying the server's text;
        // findViewById returns null until it is shown, hence the safe calls.
        assertTrue(AppHost.idleUntil {
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == "The promotion code is not valid"
        })
        // The order is read again after the refusal.
        assertTrue(AppHost.idleUntil { activity.viewModel.viewState.value == 2 })

        // A second dialog after the refusal still applies a known code, and the final edit click
        // takes it off so the title is back to the prompt.
        val again = openDialog(activity)
        again.binding.etEnterPromoCode.setText("WELCOME")
        again.binding.btnAddPromoCode.performClick()
        assertTrue(AppHost.idleUntil { promoTitle(activity) == "Welcome 1 KD off" })
        activity.binding.promoCode.viewBinding.edit.performClick()
        assertTrue(AppHost.idleUntil { promoTitle(activity) == activity.getString(R.string.checkout_have_a_promo_code) })
    }
}
