/*
 * Opens the replacement picker for product 104 of store 1, with its category 11 and its price
 * 1.500 in the intent. It waits until the other five products of that category are bound as rows.
 * It then checks which rows carry the over-price mark, and that tapping a row ends the screen with
 * that product as the result. The window is laid out by hand on each poll, because the list binds
 * rows only during layout.
 */
package ru.cynetro.tons.ui.possiblereplacements

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.data.model.Product

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PossibleReplacementsActivityTest {

    /**
     * Starts the app host without signing anyone in.
     */
    @Before
    fun host() = AppHost.start()

    @Test
    fun theOtherProductsOfTheCategoryAreOfferedAndThePickedOneReturned() {
        // Mango (1.500) in the fruit subcategory of the first store.
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", PossibleReplacementsActivity::class.java.name)
            .putExtra("ru.cynetro.tons.extras.PRODUCT_ID", 104)
            .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_ID", 1)
            .putExtra("ru.cynetro.tons.extras.EXTRA_CATEGORY_ID", 11)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRICE", "1.500")
        val activity = Robolectric.buildActivity(PossibleReplacementsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The five other fruits.
        val root = activity.window.decorView
        // Measures and lays out the whole window at 1080x1920 on each poll. A view holder at
        // position 4 means all five rows are bound.
        assertTrue(AppHost.idleUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            list.adapter?.itemCount == 5 && list.findViewHolderForAdapterPosition(4) != null
        })
        val rows = (0 until 5).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        val names = rows.map { it.findViewById<TextView>(R.id.textViewName).text.toString() }
        // Only rows whose over-price image is visible count as dearer.
        val dearer = rows.filter { it.findViewById<View>(R.id.imageViewOverprice).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.textViewName).text.toString() }
        // Compared as sets, because the order of the rows is not fixed.
        assertEquals(setOf("Banana", "Apple Red", "Orange", "Grapes Green", "Strawberry"), names.toSet())
        // Dearer than the mango as sold: Apple Red's discount (1.400) keeps it below.
        assertEquals(setOf("Banana", "Orange"), dearer.toSet())
        // The row is picked by name, whatever its position.
        rows[names.indexOf("Orange")].performClick()
        // The tap alone sets RESULT_OK and puts the product in the result intent as a Product
        // parcelable.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Orange", shadowOf(activity).resultIntent.getParcelableExtra<Product>("ru.cynetro.tons.extras.EXTRA_PRODUCT")!!.name)
    }
}
