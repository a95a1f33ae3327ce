package app.core

import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel

/** The phone save's start: the screen shows it is saving (DisablePhoneSubmitAction ends it). */
class ChangePhoneNumberStateHandler(private val model: ChangePhoneNumberViewModel) : () -> Unit {
    override fun invoke() {
        model.progressVisible.update(true)
    }
}
