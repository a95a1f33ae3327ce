/*
 * Callable action that hides the progress indicator of the phone number change view model.
 */
package app.core

import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel

class DisablePhoneSubmitAction(val model: ChangePhoneNumberViewModel) : Function0<Unit> {
    override fun invoke() {
        with(model) { progressVisible.update(false) }
    }
}
