/*
 * Drives the loyalty-card edit screen for the signed-in demo customer. It opens the form for store
 * brand 2, waits for that brand's name to load, enters a card number and saves. It then reads the
 * repository to confirm the card was stored against brand 2.
 */
package ru.cynetro.tons.ui.loyaltycards.loyaltycardedit

import kotlinx.coroutines.runBlocking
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
class LoyaltyCardEditActivityTest {

    @Before
    fun signIn() = SignedIn.demo()

    @Test
    fun aCardAddedForTheOrdersBrandIsSaved() {
        val intent = LoyaltyCardEditActivity.newIntent(RuntimeEnvironment.getApplication(), 2)
        val activity = Robolectric.buildActivity(LoyaltyCardEditActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // The brand name fills in only after loading, so the test waits for it before typing. The
        // save button is checked as enabled only after a number has been entered.
        assertTrue(AppHost.idleUntil { binding.tvStoreName.text.toString() == "City Grocer" })
        binding.etLoyaltyCardNumber.setText("CG-1111-2222")
        assertTrue(binding.btnSave.isEnabled)
        binding.btnSave.performClick()
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        // The saved cards are read from the repository, not from the screen. If the call returns
        // no data, data!! makes the test fail with a null pointer.
        val cards = runBlocking { AppHost.graph.loyaltyCardsRemoteRepositoryProvider.get().getAllLoyaltyCards() }.data!!
        assertTrue(cards.any { it.number == "CG-1111-2222" && it.storeBrandId == 2 })
    }
}
