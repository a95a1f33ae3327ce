/*
 * Follows a product picture from the details screen into the photo viewer. With the demo customer
 * signed in and the first store saved, the test opens product 101 and waits until the image pager
 * has bound a page. It taps that page and checks that the started intent targets
 * ProductPhotoActivity with the picture's URL. It then builds the viewer from that same intent.
 * Its PhotoView must hold a Glide request and already show a drawable.
 */
package ru.cynetro.tons.ui.productphoto

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.request.Request
import com.github.chrisbanes.photoview.PhotoView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductPhotoActivityTest {

    @Test
    fun tappingAProductPictureOpensItInThePhotoViewer() {
        SignedIn.demo()
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        runBlocking { stores.saveStore(stores.listAllStores(1).data!!.first()) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 101)
        // visible() attaches the window, so the pager lays out and binds its pages.
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().visible().get()
        assertTrue(AppHost.idleUntil {
            // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The lookups
            // are nullable because the pager may not be inflated yet.
            val pager = details.findViewById<ViewPager2?>(R.id.viewPagerProductImage)
            ((pager?.getChildAt(0) as? RecyclerView)?.childCount ?: 0) > 0
        })
        val pages = details.findViewById<ViewPager2>(R.id.viewPagerProductImage).getChildAt(0) as RecyclerView
        pages.getChildAt(0).performClick()

        val opened = shadowOf(details).nextStartedActivity
        assertEquals(ProductPhotoActivity::class.java.name, opened.component!!.className)
        assertEquals("https://img.example.invalid/products/101/1.jpg", opened.getStringExtra("ru.cynetro.tons.extras.EXTRA_PHOTO_URL"))
        // Building the viewer from the started intent gives it exactly the extras the details
        // screen sent.
        val photo = Robolectric.buildActivity(ProductPhotoActivity::class.java, opened).setup().get()
        val photoView = photo.findViewById<View>(R.id.photoView) as PhotoView
        // The Glide request for the photo is made (no network here): the placeholder shows meanwhile.
        assertTrue(photoView.getTag(R.id.glide_custom_view_target_tag) is Request)
        assertNotNull(photoView.drawable)
    }
}
