package app.core

import ru.cynetro.tons.data.model.Message
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel

class ForgotPasswordMessageHandler(
    private val model: ForgotPasswordViewModel
) : (Message) -> Unit {
    /**
     * The message content is ignored; every message fires the sent event once.
     */
    override fun invoke(message: Message) {
        model.successEvent.emit()
    }
}
