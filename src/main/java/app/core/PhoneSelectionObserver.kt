/*
 * Marks the observed Phone as selected in the activity's phone list adapter and redraws the whole
 * list.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity

class PhoneSelectionObserver<T>(private val activity: PhoneNumberActivity) : Observer<T> {

    override fun onChanged(t: T?) {
        val phone = t as Phone
        activity.apply {
            val phoneId = phone.id
            if (phoneId != null) {
                phoneListAdapter.let {
                    it.selectedId = phoneId
                    // A pending id equal to the newly selected id is reset to 0. A phone with a
                    // null id changes nothing.
                    if (phoneId == it.pendingId)
                        it.pendingId = 0
                    it.notifyDataSetChanged()
                }
            }
        }
    }

}
