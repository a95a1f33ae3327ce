package ru.cynetro.tons.ui.deliveryaddresses.addresslist

import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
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
class AddressListActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun theCustomersSavedAddressesAreListed() {
        val activity = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 })
    }
}
