/*
 * Checks the area picker, which is opened with an empty DeliveryAddress in its extras after the
 * app host starts. Each test waits for the RecyclerView to hold at least two rows and lays the
 * list out by hand so its row views exist. One test taps a row and reads the address returned as
 * the activity result. The other types a query into the toolbar's SearchView and checks that no
 * rows remain.
 */
package ru.cynetro.tons.ui.choosearea

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.SearchView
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
import ru.cynetro.tons.data.model.DeliveryAddress

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChooseAreaActivityTest {

    @Before
    fun host() = AppHost.start()

    @Test
    fun tappingAnAreaReturnsTheAddressWithThatArea() {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", ChooseAreaActivity::class.java.name)
            .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", DeliveryAddress())
        val activity = Robolectric.buildActivity(ChooseAreaActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // Rows: a governorate header, then its areas; the seed's first governorate is Capital or Hawalli.
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 })
        // Measuring the list and laying it out in a 1080x1920 box creates its row views; without
        // them findViewHolderForAdapterPosition(1) returns null and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Position 1 is the first area under the governorate header at position 0.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val address = result.getParcelableExtra<DeliveryAddress>("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS")!!
        // Any of the four names passes because the seed's first governorate may be either of two,
        // each with its own areas.
        assertTrue(address.area!!.name in listOf("Sharq", "Shuwaikh", "Salmiya", "Hawalli"))
    }

    @Test
    fun aSearchThatMatchesNothingEmptiesTheList() {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", ChooseAreaActivity::class.java.name)
            .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", DeliveryAddress())
        val activity = Robolectric.buildActivity(ChooseAreaActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(list.childCount > 0)
        val search = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .findItem(R.id.action_search).actionView as SearchView
        search.setQuery("qqz", false)
        AppHost.idleUntil { true }
        // The list is laid out again after the query so childCount counts rows of the filtered
        // adapter, not the ones created before it.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(0, list.childCount)
    }
}
