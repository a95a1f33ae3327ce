/*
 * Fades from an optional start drawable to an optional end drawable over durationMillis, shown as
 * one Drawable. animationState goes from 0 (start only) to 1 on start(), when both are drawn with
 * alphas taken from elapsed uptime. It then goes to 2 once draw completes the fade or stop() is
 * called, leaving only the end. Children call back into this drawable, while bounds, level, state,
 * tint and filters are pushed down to both, and listeners hear onStart and onEnd.
 */
package app.core

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.max
import kotlin.math.roundToInt

/** A [Drawable] that fades between [start] and [end] drawables. */
class CrossfadeDrawable(
    start: Drawable?,
    end: Drawable?,
    val scaleMode: ScaleMode,
    val durationMillis: Int,
    val reverse: Boolean,
    val useMaxDimension: Boolean
) : Drawable(), Drawable.Callback, Animatable {

    /**
     * Fixed at construction, so later changes to a child's intrinsic size are not seen;
     * combineDimensions decides the -1 case.
     */
    val combinedWidth: Int = combineDimensions(start?.intrinsicWidth, end?.intrinsicWidth)
    val combinedHeight: Int = combineDimensions(start?.intrinsicHeight, end?.intrinsicHeight)
    /**
     * mutate() keeps the alpha and tint set here from leaking into other drawables that share the
     * same state; it is a var so finish can drop it.
     */
    var startDrawable: Drawable? = start?.mutate()
    val endDrawable = end?.mutate()

    /** 0 = not started, 1 = running, 2 = finished. */
    var animationState = 0
    var startTime: Long = 0L
    /**
     * Overall alpha, 0..255; during the fade, each child's alpha is a share of it.
     */
    var currentAlpha = 0xFF
    val animationListeners = mutableListOf<CrossfadeCallback>()

    /** The listeners as CrossfadeTransition adds them. */
    val callbacks: MutableList<CrossfadeCallback> get() = animationListeners

    /**
     * draw divides elapsed time by durationMillis, hence the check; the callbacks route the
     * children's invalidation and scheduling through this drawable.
     */
    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
        startDrawable?.callback = this
        endDrawable?.callback = this
    }

    /**
     * State is set to 2 before listeners run, so isRunning is already false inside onEnd.
     */
    fun finish() {
        animationState = 2

        this.startDrawable = null

        for (index in animationListeners.indices) {
            animationListeners[index].onEnd(this)
        }
    }

    /**
     * Centres the drawable in rect at the scale from ImageSizes.computeScale. A 100x50 drawable in
     * a 200x200 rect at multiplier 2.0 gets dx 0 and dy 50, a 200x100 box; a larger scale makes dx
     * or dy negative, so the bounds pass beyond rect.
     */
    fun applyBounds(drawable: Drawable, rect: Rect) {
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        if (drawableWidth <= 0 || drawableHeight <= 0) {
            drawable.bounds = rect
            return
        }

        val boundsWidth = rect.width()
        val boundsHeight = rect.height()
        val multiplier = ImageSizes.computeScale(drawableWidth, drawableHeight, boundsWidth, boundsHeight, scaleMode)

        val dx = ((boundsWidth - drawableWidth * multiplier) / 2).roundToInt()
        val dy = ((boundsHeight - multiplier * drawableHeight) / 2).roundToInt()

        drawable.setBounds(
            rect.left + dx,
            rect.top + dy,
            rect.right - dx,
            rect.bottom - dy
        )
    }

    /**
     * Unless useMaxDimension is set, -1 on either side wins: 100 and -1 give -1, or 100 with it
     * set. A null enters max as -1, so null and 80 give 80.
     */
    fun combineDimensions(a: Int?, b: Int?): Int {
        return if (!useMaxDimension && (a == -1 || b == -1)) -1 else max(a ?: -1, b ?: -1)
    }

    override fun draw(canvas: Canvas) {
        when (animationState) {
            0 -> startDrawable?.run {
                alpha = currentAlpha
                // save and restoreToCount keep a child's canvas changes from reaching later draws,
                // even if draw throws.
                val checkpoint = canvas.save()
                try {
                    draw(canvas)
                } finally {
                    canvas.restoreToCount(checkpoint)
                }
            }

            2 -> endDrawable?.run {
                alpha = currentAlpha
                val checkpoint = canvas.save()
                try {
                    draw(canvas)
                } finally {
                    canvas.restoreToCount(checkpoint)
                }
            }

            else -> {
                // Progress fraction clamped to 0..1. With durationMillis 300 and 150 ms elapsed it
                // is 0.5, so at currentAlpha 255 endAlpha is 127, and startAlpha is 128 when
                // reverse is set, otherwise 255.
                val percentComplete = ((SystemClock.uptimeMillis() - startTime).toDouble() / durationMillis).coerceIn(0.0, 1.0)

                val startAlpha = (if (reverse) currentAlpha - (currentAlpha * percentComplete).toInt() else currentAlpha)
                val endAlpha = (currentAlpha * percentComplete).toInt()

                val finished = percentComplete >= 1

                // On the last frame only the end is drawn.
                if (!finished) {
                    startDrawable?.run {
                        alpha = startAlpha
                        val checkpoint = canvas.save()
                        try {
                            draw(canvas)
                        } finally {
                            canvas.restoreToCount(checkpoint)
                        }
                    }
                }
                endDrawable?.run {
                    alpha = endAlpha
                    val checkpoint = canvas.save()
                    try {
                        draw(canvas)
                    } finally {
                        canvas.restoreToCount(checkpoint)
                    }
                }

                // Invalidating asks for the next frame, which is what advances the fade.
                if (finished) {
                    finish()
                } else {
                    invalidateSelf()
                }
            }
        }
    }

    override fun getAlpha(): Int = currentAlpha

    /**
     * Mid-fade the end's filter wins, falling back to the start's.
     */
    override fun getColorFilter(): ColorFilter? = when (animationState) {
        0 -> startDrawable?.colorFilter
        1 -> endDrawable?.colorFilter ?: startDrawable?.colorFilter
        2 -> endDrawable?.colorFilter
        else -> null
    }

    override fun getIntrinsicHeight() = combinedHeight

    override fun getIntrinsicWidth() = combinedWidth

    override fun getOpacity(): Int {
        val a = startDrawable
        val b = endDrawable

        return when (animationState) {
            0 -> a?.opacity ?: PixelFormat.TRANSPARENT
            2 -> b?.opacity ?: PixelFormat.TRANSPARENT
            else -> when {
                a != null && b != null -> resolveOpacity(a.opacity, b.opacity)
                a != null -> a.opacity
                b != null -> b.opacity
                else -> PixelFormat.TRANSPARENT
            }
        }
    }

    override fun invalidateDrawable(who: Drawable) = invalidateSelf()

    override fun isRunning() = animationState == 1

    override fun onBoundsChange(bounds: Rect) {
        startDrawable?.let { applyBounds(it, bounds) }
        endDrawable?.let { applyBounds(it, bounds) }
    }

    /**
     * Both children are updated before the results are combined, so || cannot skip the end's
     * update.
     */
    override fun onLevelChange(level: Int): Boolean {
        val a = startDrawable?.setLevel(level) ?: false
        val b = endDrawable?.setLevel(level) ?: false
        return a || b
    }

    override fun onStateChange(stateSet: IntArray): Boolean {
        val a = startDrawable?.setState(stateSet) ?: false
        val b = endDrawable?.setState(stateSet) ?: false
        return a || b
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        scheduleSelf(what, `when`)
    }

    override fun setAlpha(alpha: Int) {
        require(alpha in 0..0xFF) { "Invalid alpha: $alpha" }
        currentAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        startDrawable?.colorFilter = colorFilter
        endDrawable?.colorFilter = colorFilter
    }

    override fun setTint(tintColor: Int) {
        startDrawable?.setTint(tintColor)
        endDrawable?.setTint(tintColor)
    }

    override fun setTintBlendMode(blendMode: BlendMode?) {
        startDrawable?.setTintBlendMode(blendMode)
        endDrawable?.setTintBlendMode(blendMode)
    }

    override fun setTintList(tint: ColorStateList?) {
        startDrawable?.setTintList(tint)
        endDrawable?.setTintList(tint)
    }

    override fun setTintMode(tintMode: PorterDuff.Mode?) {
        startDrawable?.setTintMode(tintMode)
        endDrawable?.setTintMode(tintMode)
    }

    /**
     * Child animations start on every call, but the fade itself only begins from state 0, so a
     * second call or a call after finishing changes nothing here.
     */
    override fun start() {
        (startDrawable as? Animatable)?.start()
        (endDrawable as? Animatable)?.start()

        if (animationState != 0) return

        animationState = 1
        startTime = SystemClock.uptimeMillis()

        for (index in animationListeners.indices) {
            animationListeners[index].onStart(this)
        }

        invalidateSelf()
    }

    /**
     * Any unfinished state, including 0, jumps straight to finished: the end drawable shows at
     * once and onEnd fires.
     */
    override fun stop() {
        (startDrawable as? Animatable)?.stop()
        (endDrawable as? Animatable)?.stop()

        if (animationState == 2) return

        finish()
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }
}
