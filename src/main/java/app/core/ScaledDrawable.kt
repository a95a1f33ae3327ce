/*
 * Wraps a child drawable and draws it scaled and centered inside this drawable's bounds.
 * onBoundsChange computes a scale from the child's intrinsic size and the scale mode, gives the
 * child centered bounds in unscaled coordinates, and stores an offset and a factor that draw
 * applies to the canvas. Alpha, color filter, tint, state, level and animation calls go to the
 * child. The child's invalidate and schedule callbacks are relayed as this drawable's own.
 */
package app.core

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

internal class ScaledDrawable(
    val child: Drawable,
    val scale: ScaleMode
) : Drawable(), Drawable.Callback, Animatable {
    var offsetX = 0f
    var offsetY = 0f
    var scaleFactor = 1f

    init {
        // Registering as the child's callback lets the child's invalidations and scheduled frames
        // reach this drawable and, through it, its host.
        child.callback = this@ScaledDrawable
    }

    override fun draw(canvas: Canvas) {
        // Restoring to the saved count undoes the translate and scale even if the child's draw
        // throws, so later drawing on the same canvas is not shifted or scaled.
        val save = canvas.save()
        try {
            canvas.translate(offsetX, offsetY)
            canvas.scale(scaleFactor, scaleFactor)
            child.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    override fun getAlpha() = child.alpha

    override fun getColorFilter(): ColorFilter? = child.colorFilter

    override fun onStateChange(state: IntArray?) = child.setState(state!!)

    override fun onLevelChange(level: Int) = child.setLevel(level)

    override fun onBoundsChange(bounds: Rect) {
        val sourceWidth = child.intrinsicWidth
        val sourceHeight = child.intrinsicHeight
        // Without a positive intrinsic size, for example a color drawable reporting -1, the child
        // fills the bounds unscaled and no offset is applied.
        if (sourceWidth > 0 && sourceHeight > 0) {
            val destWidth = bounds.width()
            val destHeight = bounds.height()
            val scale = ImageSizes.computeScale(
                sourceWidth, sourceHeight,
                destWidth, destHeight, this.scale
            )
            // The child keeps its intrinsic size and is centered. With a 100x50 source, 200x200
            // bounds and a scale of 2, left is 0 and top is 25 in unscaled child coordinates.
            val left = ((destWidth - sourceWidth * scale) / 2 / scale).toPixels()
            val top = ((destHeight - sourceHeight * scale) / 2 / scale).toPixels()
            child.setBounds(left, top, left + sourceWidth, top + sourceHeight)
            // The offset is the origin of the bounds; draw translates by it before scaling, so the
            // child's centered coordinates are measured from that corner.
            offsetX = bounds.left.toFloat()
            offsetY = bounds.top.toFloat()
            scaleFactor = scale.toFloat()
        } else {
            child.bounds = bounds
            offsetX = 0f
            offsetY = 0f
            scaleFactor = 1f
        }
    }

    override fun getIntrinsicWidth() = child.intrinsicWidth

    override fun getIntrinsicHeight() = child.intrinsicHeight

    override fun getOpacity() = child.opacity

    override fun setAlpha(alpha: Int) {
        child.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        child.colorFilter = colorFilter
    }

    override fun invalidateDrawable(who: Drawable) = invalidateSelf()

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        scheduleSelf(what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }

    override fun setTint(tintColor: Int) {
        child.setTint(tintColor)
    }

    override fun setTintList(tint: ColorStateList?) {
        child.setTintList(tint)
    }

    override fun setTintMode(tintMode: PorterDuff.Mode?) {
        child.setTintMode(tintMode)
    }

    override fun setTintBlendMode(blendMode: BlendMode?) {
        child.setTintBlendMode(blendMode)
    }

    override fun start() {
        if (child is Animatable) child.start()
    }

    override fun stop() {
        if (child is Animatable) child.stop()
    }

    override fun isRunning() = child is Animatable && child.isRunning
}
