/*
 * Switches the problem-with-item screen between two modes. When selected is true, the tabs and
 * button are hidden and the flipper shows child 0. When false, they reappear and child 1 is shown.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWIthItemActivity

class TabVisibilityObserver<T>(val activity: ProblemWIthItemActivity) : Observer<Boolean> {
    override fun onChanged(selected: Boolean) {
        with(activity.binding()) {
            tabLayout.visibility = if (selected) View.GONE else View.VISIBLE
            layoutButton.visibility = if (selected) View.GONE else View.VISIBLE
            // displayedChild is assigned only when it differs from the target, so an unchanged
            // value triggers no switch.
            if (selected && viewFlipper.displayedChild != 0) {
                viewFlipper.displayedChild = 0
            } else if (!selected && viewFlipper.displayedChild != 1) {
                viewFlipper.displayedChild = 1
            }
        }
    }
}
