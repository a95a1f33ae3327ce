/*
 * Observer that shows each new value in the checkout instructions text field and puts the cursor
 * after its last character; the value must be a String.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutFieldObserver<T>(private val activity: CheckoutActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val newValue = value as String
        activity.binding.instructions.viewBinding.textInputEditText.setText(newValue)
        activity.binding.instructions.viewBinding.textInputEditText.setSelection(newValue.length)
    }
}
