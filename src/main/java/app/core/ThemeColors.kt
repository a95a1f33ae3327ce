package app.core

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/** The colour the context's theme gives the attribute (ViewExtensions' outlined box). */
fun Context.getThemeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}

/** The colour with its alpha scaled by the factor, as the message bubbles scale it. */
fun Int.withAlpha(factor: Float): Int = MessageBubbles.withAlpha(this, factor)
