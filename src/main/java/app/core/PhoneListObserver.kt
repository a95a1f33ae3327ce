/*
 * Renders each new phone list on the phone-number screen: it rebinds the content, switches between
 * the list and the empty view, and hides the add button once there are 20 phones or more.
 */
package app.core

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity

class PhoneListObserver<T>(private val activity: PhoneNumberActivity) : Observer<List<Phone>> {

    override fun onChanged(phones: List<Phone>) {
        val binding = activity.binding()
        activity.bindContent(binding)
        activity.isListEmpty = phones.isEmpty()
        if (!activity.isListEmpty) {
            binding.recyclerViewContent.show()
            with (activity.phoneAdapter) {
                items.clear()
                items.addAll(phones)
                // When several phones are marked default, the last one is checked; if its id is
                // null, checkedId becomes 0.
                phones.findLast { it.default == true }?.let {
                    checkedId = it.id ?: 0
                    if (checkedId == pendingId) {
                        pendingId = 0
                    }
                }
                // pendingId goes back to 0 after every non-empty update, whether or not a default
                // phone was found.
                pendingId = 0
                activity.phoneAdapter.notifyDataSetChanged()
            }
        } else {
            (binding.viewEmpty.root as ConstraintLayout).show()
        }
        if (phones.size >= 20) {
            binding.fabAdd.hide()
        }
    }
}
