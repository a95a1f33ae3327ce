/*
 * Sets the replacement count activity's count to 2 each time an event arrives whose content was
 * not yet handled.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

class ReplacementCountObserver6<T>(val activity: ReplacementCountActivity) :
    Observer<Event<Unit>> {
    override fun onChanged(it: Event<Unit>) {
        it.getContentIfNotHandled()?.let {
            activity.setCount(2)
        }


    }


}
