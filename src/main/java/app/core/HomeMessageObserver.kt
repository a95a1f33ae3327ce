package app.core

import ru.cynetro.tons.ui.home.HomeActivity

class HomeMessageObserver<T>(private val activity: HomeActivity) : ValueObserver<SingleUseValue<String>> {
    override fun onChanged(value: SingleUseValue<String>) {
        // When consume() returns null, no message is shown.
        value.consume()?.let { message ->
            activity.showMessage(message)
        }
    }
}
