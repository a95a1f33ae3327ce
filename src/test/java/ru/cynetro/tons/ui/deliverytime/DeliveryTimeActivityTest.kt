package ru.cynetro.tons.ui.deliverytime

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.data.model.DeliveryTimeslot

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeliveryTimeActivityTest {

    @Before
    fun host() = AppHost.start()

    private fun start(mode: Int, areaId: Int): DeliveryTimeActivity {
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.tons.consumer", DeliveryTimeActivity::class.java.name)
            .putExtra("ru.cynetro.tons.extras.EXTRA_MODE", mode)
            .putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS_AREA_ID", areaId)
            .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_ID", 1)
            .putExtra("ru.cynetro.tons.extras.EXTRA_STORE_NAME", "Fresh Mart Salmiya")
            .putExtra("ru.cynetro.tons.extras.EXTRA_TOTALS", "5.000")
        return Robolectric.buildActivity(DeliveryTimeActivity::class.java, intent).setup().get()
    }

    @Test
    fun savingAPickedSlotReturnsItUnderTheKeyTheCallersRead() {
        // As order details opens it: mode 0 with the order's area.
        val activity = start(mode = 0, areaId = 1)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // The stand-in serves 4 days; only today may have no free slot left.
        assertTrue(AppHost.idleUntil { tabs.tabCount >= 3 })
        // Each day's tab is titled: tomorrow by name, the later days by date.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvDate).text.toString() }
        assertTrue(titles.toString(), titles.contains(activity.getString(R.string.day_tomorrow)) && titles.none { it.isBlank() })
        // The days are the device's own: the first is today (or tomorrow once today's slots are gone), never yesterday.
        assertTrue(titles.toString(), titles.first() in listOf(activity.getString(R.string.day_today), activity.getString(R.string.day_tomorrow)))
        val save = activity.findViewById<View>(R.id.buttonSave)
        assertEquals(View.VISIBLE, save.visibility)
        assertFalse(save.isEnabled)
        val root = activity.window.decorView
        var slots: RecyclerView? = null
        assertTrue(AppHost.idleUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            slots = activity.dayPage(0)?.view?.findViewById(R.id.recyclerView)
            slots?.findViewHolderForAdapterPosition(1) != null
        })
        // Row 0 is the header.
        slots!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(save.isEnabled)
        save.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(shadowOf(activity).resultIntent.getParcelableExtra<DeliveryTimeslot>("ru.cynetro.tons.extras.EXTRA_DELIVERY_SLOTS"))
    }

    @Test
    fun anAreaTheStoreDoesNotServeShowsTheError() {
        val activity = start(mode = 0, areaId = 99)
        assertTrue(AppHost.idleUntil { activity.findViewById<View>(R.id.viewError).visibility == View.VISIBLE })
        assertEquals(0, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)
    }
}

/** The page of day [position], as the pager tagged it ("f" and the page's item id); null before the days load. */
fun DeliveryTimeActivity.dayPage(position: Int) =
    pagerAdapter.takeIf { it.itemCount > position }?.let { supportFragmentManager.findFragmentByTag("f" + it.getItemId(position)) }
