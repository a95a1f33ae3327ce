/*
 * Wraps PhoneNumberActivity's showEditPhoneNumberScreen as a one-argument function reference.
 * Invoking it with a Phone opens ChangePhoneNumberActivity with that phone as an extra, started
 * for a result.
 */
package app.core

import android.content.Intent
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity
import ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity

class EditPhoneNumberRoute(receiver: Any?) : FunctionReference(
    1,
    receiver,
    PhoneNumberActivity::class.java,
    "showEditPhoneNumberScreen",
    "showEditPhoneNumberScreen(Lru/cynetro/tons/data/model/Phone;)V",
    0
), Function1<Phone, Unit> {
    override fun invoke(phone: Phone) {
        // The receiver must be a PhoneNumberActivity; any other receiver makes this cast throw.
        val activity = receiver as PhoneNumberActivity
        val intent = Intent(activity, ChangePhoneNumberActivity::class.java)
            .putExtra("ru.cynetro.tons.extras.EXTRA_PHONE_NUMBER", phone)
        // Request code 1000 identifies this launch when its result comes back.
        activity.startForResult(1000, intent)
    }
}
