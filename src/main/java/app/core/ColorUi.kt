package app.core

import android.content.Context
import androidx.core.content.ContextCompat

/** The colour of a colour resource, as an ARGB int. */
fun Context.getContextColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
