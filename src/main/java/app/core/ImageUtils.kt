/*
 * Holds helpers for loading images into views. A request manager is kept in each view's tag, and
 * the scale mode is chosen from the image view's scale type. MIME types are guessed from the file
 * extension in a URL.
 */
package app.core

import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.tons.consumer.R

internal val EmptyHeaders = Headers.Builder().build()

internal fun View.requestManager(): ViewTargetRequestManager {
    // The tag is read first without a lock, so the lock is taken only while no manager exists yet.
    var manager = getTag(R.id.coil_request_manager) as? ViewTargetRequestManager
    if (manager == null) {
        manager = synchronized(this) {
            // Another thread may have set the tag in the meantime.
            (getTag(R.id.coil_request_manager) as? ViewTargetRequestManager)
                ?: ViewTargetRequestManager().also {
                    // Registered as an attach-state listener, so the manager hears each time the
                    // view attaches or detaches.
                    addOnAttachStateChangeListener(it)
                    setTag(R.id.coil_request_manager, it)
                }
        }
    }
    return manager
}

internal fun Drawable.isVectorLike() = this is CompatVectorDrawable || this is VectorDrawable

/**
 * The fit types keep the whole image inside the view; CENTER, CENTER_CROP, FIT_XY and MATRIX all
 * fall to FILL.
 */
internal fun ImageView.scaleMode(): ScaleMode = when (scaleType) {
    ImageView.ScaleType.FIT_START,
    ImageView.ScaleType.FIT_CENTER,
    ImageView.ScaleType.FIT_END,
    ImageView.ScaleType.CENTER_INSIDE -> ScaleMode.FIT
    else -> ScaleMode.FILL
}

/**
 * Makes sure the view of a view target has its request manager attached.
 */
internal fun ImageRequest.attachRequestManager(listener: ImageCallbacks.Listener) {
    (target as? ViewTarget<*>)?.view?.requestManager()
}

internal fun getMimeTypeFromUrl(mimeTypeMap: MimeTypeMap, url: String?): String? {
    if (url.isNullOrBlank()) return null
    // Fragment and query are cut before the path, for example "a/pic.png?w=1#top" gives "png". The
    // last segment is taken before the dot so a dotted folder can't count, and a name without a
    // dot gives an empty extension.
    val extension = url
        .substringBefore('#')
        .substringBefore('?')
        .substringAfterLast('/')
        .substringAfterLast('.', missingDelimiterValue = "")
    return mimeTypeMap.getMimeTypeFromExtension(extension)
}
