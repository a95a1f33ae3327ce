package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.home.HomeActivity

class HomeMessageObserver<T>(private val activity: HomeActivity) : Observer<SingleUseValue<String>> {
    override fun onChanged(value: SingleUseValue<String>) {
        // When take() returns null, no message is shown.
        value.take()?.let { message ->
            activity.showMessage(message)
        }
    }
}
