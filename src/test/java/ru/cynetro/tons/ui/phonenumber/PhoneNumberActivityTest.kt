package ru.cynetro.tons.ui.phonenumber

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
class PhoneNumberActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun theCustomersPhonesAreListed() {
        val activity = Robolectric.buildActivity(PhoneNumberActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewContent)
        assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 2 && list.isShown })
    }
}
