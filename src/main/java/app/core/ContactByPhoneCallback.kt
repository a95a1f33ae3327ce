package app.core

import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel

class ContactByPhoneCallback(
    private val model: ContactByPhoneViewModel
) : () -> Unit {
    /**
     * Takes no arguments and reports whatever the model's errors hold.
     */
    override fun invoke() {
        ErrorNotifier.report(model.errors)
    }
}
