/*
 * Finishes the change-phone screen with RESULT_OK when an observed Event yields a Phone. The
 * result Intent carries that phone only if the screen's checkbox is ticked.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity
import android.app.Activity
import android.content.Intent

class ChangePhoneNumberObserver<T>(private val activity: ChangePhoneNumberActivity) : Observer<T> {
    override fun onChanged(value: T) {
        (value as Event<*>).getContentIfNotHandled()?.let {
            val phone = it as Phone
            if (activity.binding.checkbox.isChecked) {
                val result = Intent().apply {
                    putExtra("ru.cynetro.tons.extras.EXTRA_PHONE", phone)
                }
                activity.setResult(Activity.RESULT_OK, result)
            } else {
                activity.setResult(Activity.RESULT_OK)
            }
            activity.finish()
        }
    }
}
