/*
 * Signs in and saves area 1, then walks from the shop front to a department and on to a
 * subdepartment and the cart. The front's Dairy & Eggs row starts ShopDepartmentActivity. The test
 * builds that activity from the recorded intent, so its extras reach it. It then checks the
 * department's name, its rows in order and the ids its first row passes on.
 */
package ru.cynetro.tons.ui.shopdepartment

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
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.shop.ShopActivity
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShopDepartmentActivityTest {

    @Before
    fun signInInAnArea() {
        SignedIn.demo()
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya") }
    }

    @Test
    fun viewMoreOnAStoreFrontRowOpensTheDepartmentWithItsSubcategories() {
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val front = shop.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // Elvis binds tighter than >, so a missing adapter counts as zero items.
        assertTrue(AppHost.idleUntil { front.adapter?.itemCount ?: 0 > 0 })
        // A tall layout box lets every row become a child; getChildAt only sees laid-out children,
        // and first throws if Dairy & Eggs is not among them.
        front.measure(0, 0); front.layout(0, 0, 1080, 20000)
        val dairy = (0 until front.childCount).map { front.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textViewStoreFrontCategory).text.toString() == "Dairy & Eggs" }
        dairy.findViewById<View>(R.id.textViewViewMore).performClick()
        // nextStartedActivity removes and returns the intent that the View more tap started.
        val intent = shadowOf(shop).nextStartedActivity
        assertEquals(ShopDepartmentActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ShopDepartmentActivity::class.java, intent).setup().get()
        assertEquals("Dairy & Eggs", activity.findViewById<TextView>(R.id.departmentName).text.toString())
        val rows = activity.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // Measures and lays out again on each call, since rows arrive after the first layout pass.
        fun titles(): List<String> {
            rows.measure(0, 0); rows.layout(0, 0, 1080, 20000)
            return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.textViewStoreFrontCategory).text.toString() }
        }
        // Signed in, the screen loads the department again as it starts: rows that came before that
        // hide behind the loading view until the second answer shows them.
        assertTrue(AppHost.idleUntil { rows.visibility == View.VISIBLE && titles().isNotEmpty() })
        assertEquals(listOf("Milk", "Cheese & Eggs"), titles())

        // The first child is the Milk row, per the order checked above.
        rows.getChildAt(0).findViewById<View>(R.id.textViewViewMore).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ShopSubDepartmentActivity::class.java.name, next.component!!.className)
        // A row's id is its department's: in a category's front, the department of subcategory 21.
        assertEquals(21, next.getIntExtra("ru.cynetro.tons.extras.EXTRA_CATEGORY_ID", 0))
        // The subcategory ids go as a string, here the single id 21.
        assertEquals("21", next.getStringExtra("ru.cynetro.tons.extras.EXTRA_SUBCATEGORY_IDS"))

        activity.findViewById<View>(R.id.cartIcon).performClick()
        assertEquals(CartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
