/*
 * Handles deleting a phone on ContactByPhoneActivity. When the phone has an id, it launches the
 * removal through ViewModelLauncher, with handlers that post the new list to viewModel.phones,
 * post errors and run ContactByPhoneCallback. It then marks the phone as selected in the adapter
 * and redraws the list.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity

class PhoneDeleteHandler(private val receiver: Any?) : (Phone) -> Unit {
    override operator fun invoke(phone: Phone) {

        // Throws ClassCastException if the receiver is not a ContactByPhoneActivity.
        val activity = receiver as ContactByPhoneActivity
        val viewModel = activity.viewModel
        val id = phone.id
        if (id != null) {
            val removeAction = RemovePhoneLambda(viewModel, id, null)

            @Suppress("UNCHECKED_CAST")
            val postList = PostListFunction2(viewModel.phones as MutableLiveData<List<*>?>)
            val postError = PostErrorFunction3(viewModel)
            val callback = ContactByPhoneCallback(viewModel)
            ViewModelLauncher.launch(viewModel, removeAction, postList, postError, callback)
        }
        // Runs even when no removal was launched; a phone without an id selects 0.
        val adapter = activity.adapter
        if (adapter != null) {
            adapter.selectedId = phone.id ?: 0
            adapter.notifyDataSetChanged()
        }
    }
}
