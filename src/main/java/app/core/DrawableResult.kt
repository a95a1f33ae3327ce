/*
 * Holds a loaded drawable, whether it was sampled, and its data source, with equality and hashing
 * over all three fields.
 */
package app.core

import android.graphics.drawable.Drawable

class DrawableResult(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: DataSource3
) : SealedRoot() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableResult) return false

        if (drawable != other.drawable) return false
        if (isSampled != other.isSampled) return false
        if (dataSource != other.dataSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        // isSampled adds 1 or 0 before the last multiply by 31, so two results differing only in
        // that flag always hash differently.
        result = 31 * result + (if (isSampled) 1 else 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawableResult(drawable=$drawable, isSampled=$isSampled, dataSource=$dataSource)"
    }
}
