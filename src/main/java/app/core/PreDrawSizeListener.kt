/*
 * Resumes a coroutine with a view's size once a pre-draw pass finds it known.
 */
package app.core

import android.view.View
import android.view.ViewTreeObserver
import coil.size.Size
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class PreDrawSizeListener(
    private val resolver: ViewSizeResolver<View>,
    private val observer: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Guards against resuming twice, since onPreDraw may run again before the listener is removed;
     * returning true never blocks drawing.
     */
    private var resumed = false

    override fun onPreDraw(): Boolean {
        val size = resolver.currentSize()
        if (size != null) {
            resolver.removePreDrawListener(observer, this)
            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }

        return true
    }
}
