/*
 * On each event with content, switches the problem activity's flipper to child 2 and shows the tab
 * layout and button bar, unless child 2 is already shown.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity

class ProblemActivityObserver<T>(private val activity: ProblemWIthItemActivity) : Observer<Event<Unit>> {

    override fun onChanged(it: Event<Unit>) {
        it.consume()?.let {
            with(activity.binding()) {
                if (flipper.displayedChild != 2) {
                    flipper.displayedChild = 2
                    tabLayout.show()
                    layoutButton.show()
                }
            }
        }
    }
}
