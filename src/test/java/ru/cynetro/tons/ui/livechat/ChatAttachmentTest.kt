/*
 * Robolectric tests of the support chat's attach button. openChat starts the host, waits until
 * Zendesk messaging is a DefaultMessaging, and runs SignedIn.demo(). It then opens the chat from
 * the shop's Profile tab and seeds the screen's model with conversation c1. Each test calls the
 * attach listener, answers the picker or camera request with receiveResult, and waits for one
 * UploadFiles action holding the expected URI.
 */
package ru.cynetro.tons.ui.livechat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import app.core.ConversationAction
import app.core.ConversationScreenState
import app.core.Zendesk
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tons.consumer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.ConversationKind
import zendesk.messaging.android.internal.DefaultMessaging
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

/** Support chat's attach button: the document picker opens, or with a camera a menu offers a photo; what is picked or taken goes to the conversation to upload. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatAttachmentTest {

    /** The chat opened from the account page, showing conversation c1. */
    private fun openChat(): ConversationActivity {
        AppHost.start()
        assertTrue(AppHost.idleUntil { Zendesk.instance().messaging is DefaultMessaging })
        SignedIn.demo()
        val shop = Robolectric.buildActivity(ShopActivity::class.java).setup().get()
        // Setting selectedItemId switches to the Profile tab as a tap would. The livechat row is
        // clicked only once it is shown.
        shop.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.action_profile
        assertTrue(AppHost.idleUntil { shop.findViewById<View>(R.id.livechat)?.isShown == true })
        shop.findViewById<View>(R.id.livechat).performClick()
        // The chat is built from the intent the shop started, so it gets whatever extras the
        // livechat row put in.
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        assertTrue(AppHost.idleUntil { chat.conversationScreenViewModel != null })
        val model = chat.conversationScreenViewModel!!
        // The conversation is placed directly in the model's state, so the uploads that follow
        // have c1 as their conversation id.
        model.conversationState.value = ConversationScreenState(conversation = Conversation(
            "c1", null, null, null, ConversationKind.PERSONAL, true, emptyList(), null, null, null, emptyList(), emptyList(), false))
        return chat
    }

    @Test
    fun aPickedDocumentIsUploadedToTheConversation() {
        val chat = openChat()
        val model = chat.conversationScreenViewModel!!
        // This test declares no camera feature and the click goes straight to the document picker,
        // read here as the next activity started for a result.
        chat.repository.attachClickListener()
        val picker = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val document = Uri.parse("content://documents/receipt.pdf")
        // The picked document comes back as the result Intent's data.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(document))

        assertTrue(AppHost.idleUntil { model.actions.any { it is ConversationAction.UploadFiles } })
        // single() throws if there is no UploadFiles action or more than one, so the pick must
        // produce exactly one upload.
        val upload = model.actions.filterIsInstance<ConversationAction.UploadFiles>().single()
        assertEquals("c1", upload.conversationId)
        assertEquals(document.toString(), upload.uploads.single().uri)
    }

    @Test
    fun onADeviceWithACameraAPhotoTakenOnceTheCameraIsAllowedIsUploaded() {
        val chat = openChat()
        val model = chat.conversationScreenViewModel!!
        // The camera feature and the CAMERA permission are both set before the click, so the
        // camera can be chosen with no permission request in between.
        shadowOf(chat.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(chat.application).grantPermissions(Manifest.permission.CAMERA)

        chat.repository.attachClickListener()
        val menu = ShadowDialog.getLatestDialog()
        menu.findViewById<View>(R.id.menu_item_camera).performClick()
        // The menu must close on the choice. The camera intent is awaited afterwards because it
        // starts after the click.
        assertFalse(menu.isShowing)
        assertTrue(AppHost.idleUntil { shadowOf(chat).peekNextStartedActivityForResult() != null })
        val camera = shadowOf(chat).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera writes to the EXTRA_OUTPUT URI, so the result Intent can stay empty and the
        // upload must carry that URI.
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        assertTrue(AppHost.idleUntil { model.actions.any { it is ConversationAction.UploadFiles } })
        assertEquals(photo.toString(), model.actions.filterIsInstance<ConversationAction.UploadFiles>().single().uploads.single().uri)
    }
}
