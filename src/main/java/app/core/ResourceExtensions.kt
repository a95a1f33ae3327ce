package app.core

import android.content.Context
import androidx.annotation.DrawableRes
import app.core.Millipede

/**
 * Turns a null result into IllegalStateException naming the id, so callers get a non-null value.
 */
fun Context.getDrawableOrThrow(@DrawableRes id: Int) =
        Millipede.Affenpinscher(this, id) ?: throw IllegalStateException("Invalid resource ID: $id")
