/*
 * Robolectric tests of how support chat follows the app. Before each test the host starts and
 * messaging comes up; profileTab then opens a shop on its Profile tab. One test signs a customer
 * in and out there and checks the chat user's JWT, external id and removal. The other opens the
 * conversation from the livechat row and checks that the row's badge shows the unread count the
 * SDK reports.
 */
package ru.cynetro.tons.ui.livechat

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.core.SupportEvent
import app.core.Zendesk
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tons.consumer.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.shop.ShopActivity
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity
import zendesk.messaging.android.internal.DefaultMessaging
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

/** Support chat starts with the app, follows the signed-in user and opens from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveChatTest {

    @Before
    fun host() {
        AppHost.start()
        // The application starts support chat; it is up once its Messaging is the SDK's own.
        assertTrue(AppHost.idleUntil { Zendesk.instance().messaging is DefaultMessaging })
    }

    /**
     * Builds a fresh ShopActivity and switches it to the Profile tab. It then waits until the
     * given row is shown, since rows need not be visible right after the switch.
     */
    private fun profileTab(row: Int): ShopActivity {
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        shop.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.action_profile
        assertTrue(AppHost.idleUntil { shop.findViewById<View>(row)?.isShown == true })
        return shop
    }

    @Test
    fun theSignedInUserIsLoggedInToChatWithTheirMessengerTokenAndOutOnSignOut() {
        val shop = profileTab(R.id.signIn)
        shop.findViewById<View>(R.id.signIn).performClick()
        // This sign-in is started without a result, so nextStartedActivity reads it.
        val signIn = Robolectric.buildActivity(SignInGuestActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        signIn.findViewById<EditText>(R.id.etEmailSignInGuest).setText("second@example.com")
        signIn.findViewById<EditText>(R.id.etPasswordSignInGuest).setText("second1234")
        signIn.findViewById<View>(R.id.buttonLoginGuest).performClick()
        assertTrue(AppHost.idleUntil { signIn.isFinishing })

        // The expected token is the zendeskJwt that the server profile holds for this customer,
        // fetched after sign-in.
        val messengerToken = runBlocking { AppHost.graph.profileApi2Provider.get().getProfileV3() }.data!!.zendeskJwt
        assertTrue(AppHost.idleUntil { Zendesk.instance().currentUser()?.jwt == messengerToken })
        // The chat user's external id must be the e-mail used to sign in.
        assertEquals("second@example.com", Zendesk.instance().currentUser()!!.externalId)

        // A fresh shop is built for sign-out, so its Profile tab can show the signOut row now that
        // the customer is signed in.
        val profile = profileTab(R.id.signOut)
        profile.findViewById<View>(R.id.signOut).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's positive button is pressed first; after that the chat must have no current
        // user.
        assertTrue(AppHost.idleUntil { Zendesk.instance().currentUser() == null })
    }

    @Test
    fun liveChatOpensTheConversationAndItsBadgeFollowsTheUnreadCount() {
        SignedIn.demo()
        val shop = profileTab(R.id.livechat)
        shop.findViewById<View>(R.id.livechat).performClick()
        val started = shadowOf(shop).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, started.component!!.className)
        // The conversation screen comes up from the tree's parts and sets up its model.
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, started).setup().get()
        assertTrue(AppHost.idleUntil { chat.conversationScreenViewModel != null })
        // isShown needs the view and all its ancestors visible, so the conversation view must
        // actually be on screen.
        assertTrue(chat.conversationScreenView.isShown)

        val badge = shop.findViewById<View>(R.id.livechat).findViewById<TextView>(R.id.tvBadge)
        // The badge stays hidden while nothing is unread.
        assertEquals(View.GONE, badge.visibility)
        // The SDK tells its listeners when messages from support arrive unread.
        val zendesk = Zendesk.instance()
        // notifyEventListeners is a suspend call, so it is launched on the Zendesk instance's
        // scope. The wait then needs the badge visible with the text 3.
        zendesk.scope.launch { zendesk.eventDispatcher.notifyEventListeners(SupportEvent.UnreadMessageCountChanged(3)) }
        assertTrue(AppHost.idleUntil { badge.isShown && badge.text.toString() == "3" })
    }
}
