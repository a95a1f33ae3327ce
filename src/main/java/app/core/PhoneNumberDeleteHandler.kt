/*
 * Handles deleting a phone on PhoneNumberActivity. A phone with an id is removed through
 * ViewModelLauncher, with the list posted to successHandler and errors to the view model. The
 * adapter then selects the phone, or 0 when it has no id, and redraws.
 */
package app.core

import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.phonenumber.PhoneNumberActivity

class PhoneNumberDeleteHandler(private val receiver: Any?) : (Phone) -> Unit {
    override operator fun invoke(phone: Phone) {

        val activity = receiver as PhoneNumberActivity
        val viewModel = activity.viewModel
        val id = phone.id
        if (id != null) {
            ViewModelLauncher.launch(viewModel,
                RemovePhoneCoroutine(viewModel, id, null),
                PostListFunction(viewModel.successHandler), PostErrorFunction(viewModel), ResendCodeAction(viewModel) )
        }
        val adapter = activity.adapter
        adapter.selectedId = phone.id ?: 0
        adapter.notifyDataSetChanged()
    }
}
