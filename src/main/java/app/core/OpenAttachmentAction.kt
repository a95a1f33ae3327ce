package app.core

import android.content.Intent
import android.net.Uri
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

/** [ValueSupplier2] implementation that opens an attachment is [ConversationActivity]
 * @param type the attachment type
 * @param conversationActivity instance of the activity that will open the attachment
 * @param uri the uri of the attachment
 * */
class OpenAttachmentAction(
    val type: AttachmentType,
    val conversationActivity: ConversationActivity,
    val uri: String,
) : ArityFunction(0), ValueSupplier2<Unit> {

    override fun invoke() {
        // Images open in the in-app image viewer; any other type goes to an ACTION_VIEW intent,
        // which throws ActivityNotFoundException when no app can handle the uri.
        if (type == AttachmentType.IMAGE) {
            val conversationActivityIntent = conversationActivity.intent
            // The viewer is built with the app id taken from the conversation's intent.
            val appId = conversationActivityIntent.appId
            ImageViewerIntentBuilder(conversationActivity, appId).apply {
                // The image url is set before the intent is started.
                intent.imageUrl = uri
            }.intent.apply {
                conversationActivity.startActivity(this)
            }
        } else {
            conversationActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        }
    }
}
