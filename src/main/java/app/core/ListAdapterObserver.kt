/*
 * On each emitted list, replaces the adapter's items wholesale, then redraws only the single row
 * at itemPosition.
 */
package app.core

import androidx.lifecycle.Observer

class ListAdapterObserver<T> constructor(private val cartState: RowUpdateScreen<T>) : Observer<List<T>> {

    override fun onChanged(value: List<T>) {
        with(cartState.adapter) {
            items.clear()
            items.addAll(value)
            notifyItemChanged(itemPosition)
        }

    }
}
