package app.core

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity

class ContactByPhoneObserver<T>(val activity: ContactByPhoneActivity) : Observer<T> {

    override fun onChanged(t: T?) {
        // The event is consumed once, but the result carries activity.selectedPhone, not the
        // event's value.
        val phone = (t as Event<String>).getContentIfNotHandled()
        if (phone != null) {
            // Nothing is returned and the activity stays open while activity.selectedPhone is
            // null.
            if (activity.selectedPhone != null) {
                val result = Intent()
                result.putExtra("ru.cynetro.tons.extras.EXTRA_PHONE", activity.selectedPhone)
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
            }
        }
    }

}
