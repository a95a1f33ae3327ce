package app.core

import android.content.Context
import android.content.Intent
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity

/** A builder class to create an Intent which will start the [ImageViewerActivity]. */
class ImageViewerIntentBuilder(context: Context, url: String) {

    /**
     * Built once at construction, so the intent carries the URL given then.
     */
    val intent = Intent(context, ImageViewerActivity::class.java).apply {
        imageUrl = url
    }
}
