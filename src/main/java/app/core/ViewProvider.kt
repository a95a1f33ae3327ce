/*
 * An image display target that also exposes its View of type T.
 */
package app.core

import android.view.View
import coil.target.Target as DisplayTarget

interface ViewProvider<out T : View> : DisplayTarget {
    fun view(): T
}
