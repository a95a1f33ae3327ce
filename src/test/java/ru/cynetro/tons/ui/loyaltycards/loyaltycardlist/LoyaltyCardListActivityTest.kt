package ru.cynetro.tons.ui.loyaltycards.loyaltycardlist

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
class LoyaltyCardListActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun theCustomersLoyaltyCardsAreListed() {
        val activity = Robolectric.buildActivity(LoyaltyCardListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvLoyaltyCards)
        assertTrue(AppHost.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 && list.isShown })
    }
}
