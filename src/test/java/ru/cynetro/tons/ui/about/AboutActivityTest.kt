/*
 * Drives the About screen from its list to a detail page and back. The test waits for the list
 * adapter to fill, then lays the list out so that row holders exist, and taps the first row. It
 * builds the detail activity from the intent that tap started. It then checks the page's loaded
 * asset URL and toolbar title, and that the toolbar's navigation button finishes the page.
 */
package ru.cynetro.tons.ui.about

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import org.junit.Assert.assertEquals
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
import ru.cynetro.tons.ui.about.detail.AboutDetailActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AboutActivityTest {

    @Before
    fun host() = AppHost.start()

    @Test
    fun anAboutEntryOpensItsPage() {
        val about = Robolectric.buildActivity(AboutActivity::class.java,
            AboutActivity.createIntent(RuntimeEnvironment.getApplication(), -1)).setup().get()
        val list = about.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("About us", row.findViewById<TextView>(R.id.textView).text.toString())
        row.performClick()

        val started = shadowOf(about).nextStartedActivity
        assertEquals(AboutDetailActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(AboutDetailActivity::class.java, started).setup().get()
        assertEquals("file:///android_asset/about_us.html", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("About us", page.findViewById<Toolbar>(R.id.toolbar).title.toString())
        // The toolbar's back closes the page.
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        val back = ArrayList<View>()
        // The navigation button is found by its content description, since the test has no id to
        // look it up by. single() fails if no view or more than one view matches.
        toolbar.findViewsWithText(back, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        back.single().performClick()
        assertTrue(page.isFinishing)
    }
}
