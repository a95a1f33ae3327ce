package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

/**
 * Shows the message of an event that has not been handled yet and then
 * asks the screen's view model to refresh.
 */
class ShopDepartmentObserver3<T>(private val activity: ShopDepartmentNewActivity) : Observer<T> {
    override fun onChanged(it: T?) {
        (it as Event<*>).contentIfNotHandled?.run {
            val message = this as String

            showMessage(activity, message)

            // The refresh is requested after the message is shown.
            activity.viewModel.refresh()
        }
    }
}
