/*
 * Signs in with the demo account before each test and opens the shop's profile tab through its
 * bottom navigation. One test signs out through the confirm dialog. It checks that the device
 * forgets the session and that the server rejects the old token. The other test taps rows and
 * reads the activities they start from the activity's shadow, which records each started intent
 * without launching it.
 */
package ru.cynetro.tons.ui.shop.pager.profile

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tons.consumer.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.PHONE
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.isOnWindow
import ru.cynetro.tons.tapWhereItShows
import ru.cynetro.tons.ui.about.AboutActivity
import ru.cynetro.tons.ui.account.AccountActivity
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListActivity
import ru.cynetro.tons.ui.shop.ShopActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileTabTest {

    @Before
    fun signIn() = SignedIn.demo()

    private fun profileTab(): ShopActivity {
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        shop.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.action_profile
        // Returns once the sign-out row is shown, so the profile fragment is attached and laid out
        // before a test touches it.
        assertTrue(AppHost.idleUntil { shop.findViewById<View>(R.id.signOut)?.isShown == true })
        return shop
    }

    @Test
    fun signingOutEndsTheSessionOnTheServerAndOnTheDevice() {
        val credentials = AppHost.graph.credentialsHelperProvider.get()
        // Read before signing out so it can be saved back later; the !! needs SignedIn.demo to
        // have stored a token.
        val token = credentials.loadCredentials()!!.authToken!!
        val shop = profileTab()
        shop.findViewById<View>(R.id.signOut).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.idleUntil { !credentials.isLoggedIn() })
        assertTrue(AppHost.idleUntil { shop.findViewById<View>(R.id.signIn).isShown })
        // The old token no longer opens the profile: the server ended that session.
        credentials.saveCredentials(SignedIn.EMAIL, token)
        // With the old token saved back, the profile call gives no data.
        assertNull(runBlocking { AppHost.graph.profileApi2Provider.get().getProfileV3() }.data)
    }

    /** The shown view whose text is [word], as a user finds it on the window. */
    private fun ShopActivity.shown(word: String): View =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
            .first { (it as TextView).text.toString() == word && it.isOnWindow() }

    @Test
    @Config(qualifiers = PHONE)
    fun theRowsOpenTheirScreens() {
        val shop = profileTab()
        shop.shown("Account").tapWhereItShows()
        // nextStartedActivity removes the intent it returns, so each check reads the intent of the
        // tap just before it.
        assertEquals(AccountActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
        shop.findViewById<View>(R.id.privacyPolicy).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
        // The addresses row opens the address list for a result the shop takes.
        shop.shown("Addresses").tapWhereItShows()
        assertEquals(AddressListActivity::class.java.name, shadowOf(shop).nextStartedActivityForResult.intent.component!!.className)
    }
}
