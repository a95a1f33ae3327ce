package app.core

import kotlin.jvm.internal.FunctionReference
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity

/**
 * Bound reference to ContactByPhoneActivity.handlePhoneDelete, receiving the phone to delete.
 */
class PhoneDeleteHandler(receiver: Any?) : FunctionReference(1, receiver, ContactByPhoneActivity::class.java, "handlePhoneDelete", "handlePhoneDelete(Lru/cynetro/tons/data/model/Phone;)V", 0), (Phone) -> Unit {
    override operator fun invoke(phone: Phone) {

        val activity = receiver as ContactByPhoneActivity
        val viewModel = activity.viewModel
        val id = phone.id
        // Removal is launched only for phones with an id.
        if (id != null) {
            val removeAction = RemovePhoneLambda(viewModel, id, null)

            val postList = PostListFunction2(viewModel.phones)
            val postError = PostErrorFunction3(viewModel)
            val callback = ContactByPhoneCallback(viewModel)
            ViewModelLauncher.launch(viewModel, removeAction, postList, postError, callback)
        }
        // The adapter may be null here. A phone without an id sets selectedId to 0.
        val adapter = activity.adapter
        if (adapter != null) {
            adapter.selectedId = phone.id ?: 0
            adapter.notifyDataSetChanged()
        }
    }
}
