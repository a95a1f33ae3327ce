/*
 * Takes a store brand list event once, replaces the adapter's items with it, marks the item with
 * id 0 as default, then redraws the whole list.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandActivity

class StoreBrandObserver2<T>(@JvmField val activity: SelectStoreBrandActivity) : Observer<Event<List<StoreBrand>>> {

    override fun onChanged(it: Event<List<StoreBrand>>) {
        it.getContentIfNotHandled()?.let { brands ->
            activity.setState(2)
            activity.adapter?.items?.run {
                clear()
                addAll(brands)
            }
            activity.adapter?.let {
                // With several id 0 items the last one wins. With none, defaultPosition keeps its
                // previous value.
                for (i in it.items.indices) if (it.items[i].id == 0) {
                    it.defaultPosition = i
                }
            }
            activity.adapter?.notifyDataSetChanged()
        }
    }
}
