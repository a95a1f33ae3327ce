package app.core

import android.content.Context
import androidx.core.content.ContextCompat

/** Colour resources read against a context's theme; getColor, color and resolve are one call. */
object ContextColors {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun color(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    fun resolve(context: Context, colorRes: Int): Int = getColor(context, colorRes)
}

/** [ContextColors.getColor] as the message cells call it. */
fun getColor(context: Context, colorRes: Int): Int = ContextColors.getColor(context, colorRes)

/** [ContextColors.getColor] as the file cells call it on their view's context. */
fun Context.getColorFromAttr(colorRes: Int): Int = ContextColors.getColor(this, colorRes)

/** [getColorFromAttr] under the name the image cell calls it by. */
fun Context.resolveColor(colorRes: Int): Int = getColorFromAttr(colorRes)
