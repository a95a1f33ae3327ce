package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Loads a drawable resource in the context's theme. */
object DrawableProvider {
    fun get(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
