/*
 * Mirrors a (position, checked) pair from LiveData into the screen adapter's checkedItems. A
 * checked pair stores true at that position, an unchecked one removes the entry, and the whole
 * list redraws either way.
 */
package app.core

import androidx.lifecycle.Observer
import app.core.AddressListFragment as CheckableListScreen

class CheckedItemObserver<T>(private val screen: CheckableListScreen) : Observer<T> {

    override fun onChanged(data: T) {
        val pair = data as Pair<Int, Boolean>
        if (pair.second) {
            val adapter = screen.adapter()
            val position = pair.first.toInt()
            adapter.checkedItems.put(position, true)
            adapter.notifyDataSetChanged()
        } else {
            val adapter = screen.adapter()
            val position = pair.first.toInt()
            adapter.checkedItems.delete(position)
            adapter.notifyDataSetChanged()
        }
    }
}
