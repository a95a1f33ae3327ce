/*
 * AppBarLayout behavior whose dragging can be switched off. When draggable is false, canDragView
 * returns false; otherwise the base behavior decides.
 */
package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DisableableAppBarLayoutBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {
    /**
     * Whether the AppBarLayout may be dragged
     */
    @JvmField
    var draggable = true

    override fun canDragView(view: AppBarLayout): Boolean {
        return draggable && super.canDragView(view)
    }
}
