/*
 * Reads the ProfileRowSettings attributes once at construction to set the row's title, optional
 * badge, start icon and whether the trailing arrow shows. setBadge can change the badge later.
 */
package ru.cynetro.tons.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tons.consumer.R
import app.core.ProfileRowInflater
import app.core.setCount
import app.core.viewBinding
import ru.cynetro.tons.databinding.ItemProfileRowBinding

class ViewProfileRow
constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs, 0) {
    private val viewBinding: ItemProfileRowBinding by viewBinding(ProfileRowInflater, true)

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ProfileRowSettings,
                0,
                0
            )
        try {
            // Attributes are read by raw index into the styleable, so these positions must match
            // its attribute order.
            val title =
                typedArray.getString(3)
            // -1 marks a missing badge. It skips setBadge and leaves the badge view as the layout
            // defines it.
            val badge =
                typedArray.getInt(0, -1)
            val startIcon =
                typedArray.getDrawable(2) as Drawable?
            val endIcon =
                typedArray.getBoolean(1, true)

            if (badge != -1) setBadge(badge)
            setAttachStartIcon(startIcon)
            viewBinding.tvTitle.text = title
            // The end-icon value defaults to true, so the arrow is hidden only when the attribute
            // is set to false.
            viewBinding.ivArrow.visibility = if (!endIcon) View.GONE else View.VISIBLE
        } finally {
            // Runs in finally so the TypedArray is recycled even if a read throws.
            typedArray.recycle()
        }
    }

    private fun setAttachStartIcon(drawable: Drawable?) {
        viewBinding.ivStartIcon.setImageDrawable(drawable)
    }

    fun setBadge(i: Int) {
        viewBinding.tvBadge.setCount(i, View.GONE)
    }
}
