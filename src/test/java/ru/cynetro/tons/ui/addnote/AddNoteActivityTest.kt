/*
 * Tests the note screen opened for cart product 102. Each test builds AddNoteActivity with the
 * product id and amount extras that a cart row sends, then waits until viewData is visible. Saved
 * notes and replacement choices are checked by polling the server's order until product 102's line
 * carries them. The last test writes the view model's replacementStarted and replacementProgress
 * LiveData directly, so save enabling is checked without a real reload.
 */
package ru.cynetro.tons.ui.addnote

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.core.ReplacementBottomSheet
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.FilledCart
import ru.cynetro.tons.data.model.Order

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddNoteActivityTest {

    /**
     * Set before each test and read for its id when the server's order is fetched.
     */
    private lateinit var cart: Order

    @Before
    fun fillCart() {
        // Refills the server cart with one unit of product 102 before every test, so each test
        // starts from the same line.
        cart = FilledCart.demo(productId = 102, quantity = 1.0)
    }

    @Test
    fun aNoteTypedOnACartItemIsSavedOnTheServersCartLine() {
        // The extras the cart row's tap sends.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddNoteActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 102)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_AMOUNT", "1.0")
        val activity = Robolectric.buildActivity(AddNoteActivity::class.java, intent).setup().get()
        // A visible viewData shows the product's line has loaded; typing and saving are only tried
        // after that.
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.viewData).visibility == View.VISIBLE })

        activity.findViewById<EditText>(R.id.editTextNote).setText("Red ones only")
        activity.findViewById<View>(R.id.buttonSave).performClick()
        // Finishing the activity is taken as the end of the save.
        assertTrue(AppHost.idleUntil { activity.isFinishing })

        val order = runBlocking { AppHost.graph.ordersRemoteRepositoryProvider.get().getOrder(cart.id!!, 3).data!! }
        // first() throws if product 102 has no line, so this also confirms the line still exists
        // on the server.
        assertEquals("Red ones only", order.customerLineItems!!.data!!.first { it.product?.id?.toInt() == 102 }.customerNotes)
    }

    @Test
    fun aProductNoLongerInTheCartLeavesTheErrorViewShown() {
        // A quantity of 0.0 leaves product 102 out of the cart, so the screen finds no line and
        // shows viewError.
        FilledCart.demo(productId = 102, quantity = 0.0)
        val intent = Intent(RuntimeEnvironment.getApplication(), AddNoteActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 102)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_AMOUNT", "1.0")
        val activity = Robolectric.buildActivity(AddNoteActivity::class.java, intent).setup().get()
        // The error view appearing alone is not enough, so the next check confirms viewData stayed
        // hidden.
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.viewError).visibility == View.VISIBLE })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.viewData).visibility)
    }

    @Test
    fun theReplacementPreferenceIsChosenOnTheNoteScreenAndSavedOnTheServer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddNoteActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 102)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_AMOUNT", "1.0")
        val activity = Robolectric.buildActivity(AddNoteActivity::class.java, intent).setup().get()
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.viewData).visibility == View.VISIBLE })

        activity.findViewById<View>(R.id.viewReplacementOption).performClick()
        // The safe cast makes the wait go on until the latest dialog is a ReplacementBottomSheet
        // that is showing.
        assertTrue(AppHost.idleUntil { (ShadowDialog.getLatestDialog() as? ReplacementBottomSheet)?.isShowing == true })
        // The reload that opened the sheet locked the option as it started and freed it at its end.
        assertEquals(102, activity.viewModel.replacementStarted.value)
        assertTrue(activity.findViewById<View>(R.id.viewReplacementOption).isEnabled)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // EXACTLY measure specs give the dialog's decor view a definite size, so its RecyclerView
        // lays out rows and position 0 has a holder.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        sheet.layout(0, 0, 1080, 1920)
        // best_match, pick_replacement, dont_replace
        sheet.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Refetches the order on every call, so each idle step sees the server's latest line.
        val line = {
            runBlocking { AppHost.graph.ordersRemoteRepositoryProvider.get().getOrder(cart.id!!, 3).data!! }
                .customerLineItems!!.data!!.first { it.product?.id?.toInt() == 102 }
        }
        // Picking the first option should leave findBestMatch true on product 102's server line.
        assertTrue(AppHost.idleUntil { line().findBestMatch == true })
    }

    @Test
    fun saveWaitsWhileTheProductsReplacementReloads() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddNoteActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 102)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_AMOUNT", "1.0")
        val activity = Robolectric.buildActivity(AddNoteActivity::class.java, intent).setup().get()
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.viewData).visibility == View.VISIBLE })
        val save = activity.findViewById<View>(R.id.buttonSave)

        // The view model's signals of a reload of this product's replacement: its start, then its end.
        @Suppress("UNCHECKED_CAST")
        (activity.viewModel.replacementStarted as MutableLiveData<Int>).value = 102
        assertFalse(save.isEnabled)
        @Suppress("UNCHECKED_CAST")
        (activity.viewModel.replacementProgress as MutableLiveData<Pair<Int, Boolean>>).value = 102 to false
        assertTrue(save.isEnabled)
    }
}
