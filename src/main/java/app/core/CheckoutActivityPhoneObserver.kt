/*
 * Observer that copies an observed Phone into the checkout activity. A phone with an id is stored
 * and shown in the phone field; otherwise the activity's phone is cleared and the field shows its
 * empty state.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutActivityPhoneObserver<T>(val activity: CheckoutActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // Any observed value that is not a Phone makes this cast throw.
        val phone = t as Phone
        if (phone.id != null) {
            activity.phone = phone
            activity.binding.phoneNumber.setPhone(phone)
        } else {
            activity.phone = null
            activity.binding.phoneNumber.setEmptyState()
        }
    }

}
