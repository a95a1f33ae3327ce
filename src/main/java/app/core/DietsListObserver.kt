/*
 * Casts each emitted value to a list of diet items, switches the activity to state 2 and replaces
 * the adapter's items wholesale.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.diets.DietsActivity

class DietsListObserver<T: Any>(private val activity: DietsActivity) : Observer<T> {
    override fun onChanged(it: T) {
        @Suppress("UNCHECKED_CAST")
        val list = it as List<DietItem>
        with(activity) {
            showState(2)
            dietsAdapter?.run {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
        }
    }
}
