/*
 * Copies the number carried by each observed Event into the activity's selectedIndex through
 * toInt, so 2.9 becomes 2. Null content leaves the index unchanged.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

class ReplacementCountObserver7<T>(private val activity: ReplacementCountActivity) : Observer<T> {
    override fun onChanged(value: T) {
        (value as Event<*>).content?.let { pos ->
            activity.selectedIndex = (pos as Number).toInt()
        }
    }
}
