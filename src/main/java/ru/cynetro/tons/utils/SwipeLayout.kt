package ru.cynetro.tons.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Row container whose top child can be dragged sideways to uncover the views beneath it. Dragging
 * can be switched off per row; a row switched off returns to its resting place.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var swipeEnabled = true
    private var downX = 0f
    private var downTranslationX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /** What SwipeLayoutRunnable puts back: 1 the top child to its place, 2 the child beneath off to the left, 3 both. */
    @JvmField
    var resetMode = 0

    /** The dragged (top) child, the child beneath it and the top child's resting x. */
    @JvmField
    var mainView: View? = null

    @JvmField
    var leftView: View? = null

    @JvmField
    var mainViewX = 0f

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        mainView = getChildAt(childCount - 1)
        leftView = getChildAt(0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mainView?.let { mainViewX = it.left.toFloat() }
    }

    fun setEnabledSwipe(enabled: Boolean) {
        swipeEnabled = enabled
        if (!enabled && mainView != null) {
            mainViewX = mainView!!.left.toFloat()
            resetMode = 1
            app.core.SwipeLayoutRunnable(this).run()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled || childCount == 0) return false
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downTranslationX = getChildAt(childCount - 1).translationX
        }
        return ev.actionMasked == MotionEvent.ACTION_MOVE && abs(ev.x - downX) > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val top = getChildAt(childCount - 1) ?: return false
        if (!swipeEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downTranslationX = top.translationX
            }
            // The top child follows the finger, at most its own width either way.
            MotionEvent.ACTION_MOVE -> top.translationX = (downTranslationX + event.x - downX).coerceIn(-top.width.toFloat(), top.width.toFloat())
        }
        return true
    }
}
