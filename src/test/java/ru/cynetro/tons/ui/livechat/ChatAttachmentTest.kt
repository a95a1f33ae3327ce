package ru.cynetro.tons.ui.livechat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.core.ConversationAction
import app.core.ConversationScreenState
import app.core.Zendesk
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.SignedIn
import ru.cynetro.tons.ui.shop.ShopActivity
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ConversationKind
import zendesk.messaging.android.internal.DefaultMessaging
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

/** Support chat's attach button: the document picker opens and the file picked goes to the conversation to upload. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatAttachmentTest {

    @Test
    fun aPickedDocumentIsUploadedToTheConversation() {
        AppHost.start()
        assertTrue(AppHost.idleUntil { Zendesk.instance().messaging is DefaultMessaging })
        SignedIn.demo()
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        shop.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.action_profile
        assertTrue(AppHost.idleUntil { shop.findViewById<View>(R.id.livechat)?.isShown == true })
        shop.findViewById<View>(R.id.livechat).performClick()
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        assertTrue(AppHost.idleUntil { chat.conversationScreenViewModel != null })
        val model = chat.conversationScreenViewModel!!
        model.conversationState.value = ConversationScreenState(conversation = Conversation(
            "c1", null, null, null, ConversationKind.PERSONAL, true, emptyList(), null, null, null, emptyList(), emptyList(), false))

        chat.repository.attachClickListener()
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val document = Uri.parse("content://documents/receipt.pdf")
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(document))

        assertTrue(AppHost.idleUntil { model.actions.any { it is ConversationAction.UploadFiles } })
        val upload = model.actions.filterIsInstance<ConversationAction.UploadFiles>().single()
        assertEquals("c1", upload.conversationId)
        assertEquals(document.toString(), upload.uploads.single().uri)
    }
}
