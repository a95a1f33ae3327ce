/*
 * A Robolectric test of the credit amount screen. The screen gets two BigDecimal extras, the
 * available credit and the cart total. The test checks when Save is enabled and what a click on it
 * returns.
 */
package ru.cynetro.tons.ui.entercreditamount

import android.app.Activity
import android.content.Intent
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EnterCreditAmountActivityTest {

    @Before
    fun host() = AppHost.start()

    private fun start(available: String, total: String): EnterCreditAmountActivity {
        // No screen of the app starts it; the extras are the ones it reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), EnterCreditAmountActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_AVAILABLE_CREDIT", BigDecimal(available))
            .putExtra("ru.cynetro.tons.extras.EXTRA_CART_TOTAL", BigDecimal(total))
        // setup() brings the activity to a resumed, visible state, so its binding and views are
        // ready for setText and clicks.
        return Robolectric.buildActivity(EnterCreditAmountActivity::class.java, intent).setup().get()
    }

    @Test
    fun saveTakesOnlyAnAmountWithinTheCreditAndTheCartTotalAndReturnsIt() {
        // Credit 5, total 3: an amount of 4 fits the credit but exceeds the total, so the total
        // alone must disable Save.
        val overTotal = start(available = "5.000", total = "3.000")
        overTotal.binding.editTextValue.setText("4")
        assertFalse(overTotal.binding.buttonSave.isEnabled)

        // The limits are swapped to credit 3, total 5, so now 4 exceeds the credit; an empty field
        // must disable Save too.
        val activity = start(available = "3.000", total = "5.000")
        val amount = activity.binding.editTextValue
        val save = activity.binding.buttonSave
        for (text in listOf("4", "")) {
            amount.setText(text)
            assertFalse(text, save.isEnabled)
        }
        // 2.5 is under both 3 and 5. BigDecimal.equals also compares scale, so the returned amount
        // must be exactly 2.5 and not 2.50.
        amount.setText("2.5")
        assertTrue(save.isEnabled)
        save.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(BigDecimal("2.5"), shadowOf(activity).resultIntent.getSerializableExtra("ru.cynetro.tons.extras.EXTRA_CREDITS_AMOUNT"))
    }
}
