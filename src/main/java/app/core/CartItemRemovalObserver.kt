/*
 * Removes the adapter product whose id matches the observed number, notifies that position and
 * refreshes the empty state.
 */
package app.core

import androidx.lifecycle.Observer

class CartItemRemovalObserver<T>(val fragment: FavoritesFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val id = (value as Number).toInt()
        val adapter = fragment.adapter()
        val favoritesEmptyStateUpdater = FavoritesEmptyStateUpdater(fragment)

        // An unmatched id gives -1, which is mapped to null, so nothing happens.
        val productIndexToRemove = adapter.products.indexOfFirst { it.id == id }.takeIf { it != -1 }
        productIndexToRemove?.let {
            adapter.products.removeAt(it)
            adapter.notifyItemRemoved(it)

            favoritesEmptyStateUpdater.update()
        }
    }
}
