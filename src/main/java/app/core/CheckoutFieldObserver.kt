package app.core

import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutFieldObserver<T>(private val activity: CheckoutActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val newValue = value as String
        activity.binding().inputField.setText(newValue)
        // Moving the cursor to the end lets typing continue after the restored text.
        activity.binding().inputField.setSelection(newValue.length)
    }
}
