package app.core

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import coil.size.PixelSize

/** Resolves the size of a [View]. */
interface ViewSizeResolver<T : View> : ImageSizeResolver {

    fun view(): T

    fun usePadding(): Boolean

    /**
     * Returns the current size of [view], or null if its width or height
     * cannot be resolved to a positive value yet.
     */
    fun currentSize(): PixelSize? {
        // Missing layoutParams counts as -1, so the measured width is used.
        val width = calculateDimension(
            layoutSize = view().layoutParams?.width ?: -1,
            measuredSize = view().width,
            padding = if (usePadding()) view().paddingLeft + view().paddingRight else 0,
            isWidth = true
        )
        // Height is skipped while width is unresolved; null means the size is not known yet.
        if (width <= 0) return null

        val height = calculateDimension(
            layoutSize = view().layoutParams?.height ?: -1,
            measuredSize = view().height,
            padding = if (usePadding()) view().paddingTop + view().paddingBottom else 0,
            isWidth = false
        )
        if (height <= 0) return null

        return PixelSize(width, height)
    }

    fun removePreDrawListener(
        viewTreeObserver: ViewTreeObserver,
        preDrawListener: ViewTreeObserver.OnPreDrawListener
    ) {
        // A dead observer can no longer be used, so the listener is removed from the view's
        // current observer instead.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        } else {
            view().viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }

    /**
     * Returns the width or height of the view without padding: the layout size if positive,
     * else the measured size if positive, else the display size for wrap_content, else -1.
     */
    private fun calculateDimension(
        layoutSize: Int,
        measuredSize: Int,
        padding: Int,
        isWidth: Boolean
    ): Int {
        // Negative layout sizes (match_parent, wrap_content) fall through. For example, a layout
        // width of 300 with padding 16 + 16 gives 268.
        val finalSize = layoutSize - padding
        if (finalSize > 0) return finalSize

        val rawSize = measuredSize - padding
        if (rawSize > 0) return rawSize

        // Only wrap_content falls back to the display size; an unmeasured match_parent view gives
        // -1.
        if (layoutSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return if (isWidth) {
                view().context.resources.displayMetrics.widthPixels
            } else {
                view().context.resources.displayMetrics.heightPixels
            }
        }

        return -1
    }

    companion object {
        const val UNSET = 0
    }
}
