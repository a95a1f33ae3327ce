package app.core

import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel

class ContactByPhoneCallback(
    private val model: ContactByPhoneViewModel
) : () -> Unit {
    /**
     * Takes no arguments and fires the model's retrieved event.
     */
    override fun invoke() {
        ErrorNotifier.call(model._retrieved)
    }
}
