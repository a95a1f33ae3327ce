/*
 * A vertical, non-reversed list layout for the cart, with predictive item animations turned off.
 */
package ru.cynetro.tons.ui.cart.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CartLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    override fun supportsPredictiveItemAnimations(): Boolean = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An IndexOutOfBoundsException thrown during layout is swallowed, and that layout pass
        // stays unfinished.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Ignored
        }
    }
}
