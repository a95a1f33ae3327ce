/*
 * Extends a view provider for some view type with a bind step that takes no arguments.
 */
package app.core

import android.view.View

interface ViewHolderBinder<T : View> : ViewProvider<T> {
    fun bind()
}
