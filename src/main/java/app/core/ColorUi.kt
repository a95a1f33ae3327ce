package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The colour of a colour resource, as an ARGB int. */
fun Context.getContextColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The colour of a colour resource, under the name the swipe callback calls. */
fun Context.contextColor(colorRes: Int): Int = getContextColor(colorRes)

/** The drawable of a drawable resource, or null when there is none. */
fun Context.contextDrawable(drawableRes: Int): Drawable? = UiUtils.getDrawable(this, drawableRes)
