/*
 * Handles horizontal swipes on RecyclerView items: while an item is swiped it paints a colored
 * background and a tinted icon on the exposed side, and on a completed swipe it passes the item's
 * cart item or number to the start or end callback. In right-to-left locales the pencil and trash
 * icons and their background colors trade sides. onChildDraw and onSwiped share a block flag: when
 * a swipe reverses direction the item is rebound and completed swipes are dropped for 500 ms.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import java.util.Locale

/**
 * Either callback may be null, and then a swipe that way invokes nothing; the super call allows
 * swipes to start and end and no drag directions.
 */
class SwipeActionCallback(
    private val context: Context,
    private val onEndSwiped: ((item: Any) -> Unit)?,
    private val onStartSwiped: ((item: Any) -> Unit)?
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Read once at construction, so a later locale change does not move the icons for this
     * instance.
     */
    private val isRtl: Boolean =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Drag reordering is not supported, so no move is ever accepted.
        return false
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // Ignores the default and returns a very low threshold, so a fling at almost any speed can
        // complete a swipe.
        return 0.25F
    }

    /**
     * The 56 dp gap between the item's edge and the icon, converted by dpToPx at construction.
     */
    private val iconMargin: Float = 56.dpToPx().toFloat()

    /**
     * Rasterised on first use; null when the drawable can't be loaded, and then no icon is drawn.
     */
    private val startIcon: Bitmap? by lazy {
        drawableToBitmap(
            context, if (isRtl) {
                R.drawable.ic_trash
            } else {
                R.drawable.ic_pencil
            }
        )
    }

    private val startBackgroundColor: Int by lazy {
        context.contextColor(
            if (isRtl) {
                R.color.new_red
            } else {
                R.color.tonsGreyLight2
            }
        )
    }
    private val startIconTint: Int by lazy {
        context.contextColor(R.color.new_blue)
    }
    private val endIcon: Bitmap? by lazy {
        drawableToBitmap(
            context,
            if (isRtl) {
                R.drawable.ic_pencil
            } else {
                R.drawable.ic_trash
            }
        )
    }
    private val endBackgroundColor: Int by lazy {
        context.contextColor(
            if (isRtl) {
                R.color.tonsGreyLight2
            } else {
                R.color.new_red
            }
        )
    }
    private val endIconTint: Int by lazy {
        context.contextColor(R.color.tonsLight)
    }

    // Swipes are ignored for a short time after the swipe direction reverses
    private var isResetPending = false
    /**
     * The last swipe frame's dX and holder, kept so the next onChildDraw can detect a reversal on
     * the same holder.
     */
    private var previousDx = 0f
    private var previousHolder: RecyclerView.ViewHolder? = null
    /**
     * Main-looper handler that clears the block; created on the first reversal.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // A swipe completing inside the 500 ms block is dropped and neither callback runs.
        if(isResetPending){
            return
        }
        // GestureHandler is checked first, so its cartItem wins; a null cartItem skips the
        // callback.
        if (viewHolder is GestureHandler || viewHolder is RangeSliderView) {
            val item = (viewHolder as? GestureHandler)?.cartItem ?: (viewHolder as? RangeSliderView)?.cartItem
            when (direction) {
                ItemTouchHelper.START -> {
                    item?.let { onStartSwiped?.invoke(it) }
                }
                ItemTouchHelper.END -> {
                    item?.let { onEndSwiped?.invoke(it) }
                }
            }
        } else if (viewHolder is NumberViewHolder) {
            // The value reaches the callback as an Int through toInt().
            val item = viewHolder.value
            when (direction) {
                ItemTouchHelper.START -> {
                    item?.let { onStartSwiped?.invoke(it.toInt()) }
                }
                ItemTouchHelper.END -> {
                    item?.let { onEndSwiped?.invoke(it.toInt()) }
                }
            }
        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only swipe frames are handled; in other action states nothing is drawn and super is not
        // called.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // On a direction reversal redraw the item and block swipes for 500 ms
            if(previousHolder === viewHolder && (previousDx > 0 && dX < 0 || previousDx < 0 && dX > 0)) {
                // Makes the adapter rebind this position.
                recyclerView.adapter?.notifyItemChanged(viewHolder.bindingAdapterPosition)
                isResetPending = true
                // Dropping earlier posts restarts the 500 ms window, so rapid back-and-forth keeps
                // swipes blocked until 500 ms after the last reversal.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    isResetPending = false
                }, 500)
            }

            val iconMargin = iconMargin

            val itemView = viewHolder.itemView
            val itemTop = itemView.top.toFloat()
            val itemBottom = itemView.bottom.toFloat()
            val itemLeft = itemView.left.toFloat()
            val itemRight = itemView.right.toFloat()
            // A positive dX means the item moved right, exposing its left side; a dX of exactly 0
            // takes the else branch.
            if (dX > 0) {
                paint.color = startBackgroundColor
                paint.colorFilter = null
                // The right edge is dX itself, e.g. dX 120 fills from the left edge to x 120.
                canvas.drawRect(itemLeft, itemTop, dX, itemBottom, paint)

                startIcon?.also { bitmap ->
                    val iconTop = itemTop + (itemView.height - bitmap.height) / 2
                    paint.color = startIconTint
                    // SRC_IN recolors the icon's opaque pixels to the tint while keeping its
                    // alpha; the filter is cleared before each background fill.
                    paint.colorFilter = PorterDuffColorFilter(startIconTint, PorterDuff.Mode.SRC_IN)
                    canvas.drawBitmap(
                        bitmap,
                        iconMargin.toFloat(),
                        iconTop,
                        paint
                    )
                }
            } else {
                paint.color = endBackgroundColor
                paint.colorFilter = null
                // dX is negative here, so the fill spans from itemRight + dX to the right edge,
                // e.g. right 1080 and dX -120 give 960 to 1080.
                canvas.drawRect(itemRight + dX, itemTop, itemRight, itemBottom, paint)

                endIcon?.also { bitmap ->
                    val iconTop = itemTop + (itemView.height - bitmap.height) / 2
                    // Places the icon one margin in from the right edge: right 1080, margin 168
                    // and icon 48 give x 864.
                    val iconLeft = itemRight - (iconMargin + bitmap.width)
                    paint.color = endIconTint
                    paint.colorFilter = PorterDuffColorFilter(endIconTint, PorterDuff.Mode.SRC_IN)
                    canvas.drawBitmap(
                        bitmap,
                        iconLeft
                            .toFloat(),
                        iconTop,
                        paint
                    )
                }
            }
            // Saved after drawing so the next frame compares against this one.
            previousDx = dX
            previousHolder = viewHolder
            // super then moves the item view by dX over the painted background.
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * Rasterises a drawable at its intrinsic size into an ARGB_8888 bitmap, returning null when
     * the drawable can't be resolved; createBitmap throws if that width or height is not positive.
     */
    private fun drawableToBitmap(context: Context, drawableRes: Int): Bitmap? {
        val drawable = context.contextDrawable(drawableRes) ?: return null

        val bmp = drawable.run {
            Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bmp)
        // Bounds match the bitmap so the drawable fills it exactly.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bmp
    }
}
