package ru.cynetro.tons.ui.productdetail

import android.content.Intent
import android.widget.TextView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductDetailsActivityTest {

    @Before
    fun signInAtAStore() {
        SignedIn.demo()
        val stores = AppHost.graph.storeRemoteRepositoryProvider.get()
        runBlocking { stores.saveStore(stores.listAllStores(1).data!!.first()) }
    }

    @Test
    fun theProductOfTheIntentIsShownWithItsIngredients() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", 101)
        val activity = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.tvProductNameAndUnitValue)
        assertTrue(AppHost.idleUntil { name.text.isNotEmpty() })
        assertEquals("Banana \u200E1 kg", name.text.toString())
        assertEquals("100% banana", activity.findViewById<TextView>(R.id.tvProductIngredients).text.toString())
    }
}
