/*
 * Loads a drawable through AppCompatResources and throws an IllegalStateException naming the id
 * instead of returning null.
 */
package app.core

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

fun Context.getDrawableOrThrow(@DrawableRes id: Int) =
        AppCompatResources.getDrawable(this, id) ?: throw IllegalStateException("Invalid resource ID: $id")
