/*
 * Adds an outlined background helper and a lazy child-view lookup to View.
 */
package app.core

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.IdRes
import com.tons.consumer.R
import com.google.android.material.shape.MaterialShapeDrawable

fun View.outlinedBoxBack(
    borderColor: Int = context.getThemeColor(R.attr.colorOnSurface).withAlpha(0.12f),
    borderRadius: Float = resources.getDimension(R.dimen.zuia_message_cell_radius),
) {
    // Each call replaces the current background with a new drawable.
    background = MaterialShapeDrawable.createWithElevationOverlay(context).apply {
        setStrokeWidth(resources.getDimension(R.dimen.zuia_divider_size))
        setStrokeColor(ColorStateList.valueOf(borderColor))
        setCornerSize(borderRadius)
    }
}

/**
 * The lookup runs on first access and its result is kept, so later hierarchy changes go unseen.
 */
fun <T : View> View.lazyFindViewById(@IdRes id: Int): Lazy<T> {
    return lazy { findViewById<T>(id) }
}
