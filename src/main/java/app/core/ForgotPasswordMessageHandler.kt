package app.core

import ru.cynetro.tons.data.model.Message
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordViewModel

class ForgotPasswordMessageHandler(
    private val model: ForgotPasswordViewModel
) : (Message) -> Unit {
    /**
     * The message content is ignored; every message triggers one error notification.
     */
    override fun invoke(message: Message) {
        model.repository.notifyAboutError()
    }
}
