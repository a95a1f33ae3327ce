package ru.cynetro.tons.ui.shop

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
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShopActivityTest {

    @Before
    fun signIn() {
        SignedIn.demo()
        AppHost.graph.storeInfoProvider.get().run { saveAreaId(1); saveAreaName("Salmiya") }
    }

    @Test
    fun theExploreTabShowsTheStoreFrontRowsOfTheAreasStore() {
        val activity = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        val ok = AppHost.idleUntil { activity.findViewById<RecyclerView>(R.id.recyclerViewContent)?.adapter?.itemCount ?: 0 > 0 }
        assertTrue(ok)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContent)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The seed's store front for Fresh Mart Salmiya: an offers row, then 4 department rows.
        assertEquals("Offers", first.findViewById<TextView>(R.id.textViewStoreFrontCategory).text.toString())
        assertEquals(5, list.adapter!!.itemCount)
    }
}
