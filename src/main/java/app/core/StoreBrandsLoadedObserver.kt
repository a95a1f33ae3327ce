/*
 * Shows an error message from an event, keeping the content list visible and the error view
 * hidden.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandActivity

class StoreBrandsLoadedObserver<T>(

    private val activity: SelectStoreBrandActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        // A null message skips all view changes.
        val errorMessage = (value as Event<*>).consume() as String? ?: return
        val binding = activity.binding()
        binding.recyclerViewContent.show()
        binding.viewError.root.hide()
        activity.showMessage(errorMessage)
    }
}
