/*
 * On any observed event, empties the screen adapter's items and selections, clears the selected
 * index and redraws.
 */
package app.core

import androidx.lifecycle.Observer

class AdapterResetObserver<T : Event<*>>(private val screen: SelectionScreen) : Observer<T> {
    override fun onChanged(t: T) {
        screen.adapter.run {
            selectedIndex = -1
            items.clear()
            selections.clear()
            notifyDataSetChanged()
        }
    }
}
