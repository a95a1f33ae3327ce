/*
 * A no-argument callback that shows the view model's error event when invoked.
 */
package app.core

import ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel

class PhoneNumberErrorAction(
    private val model: PhoneNumberViewModel
) : () -> Unit {

    override fun invoke() {
        model.errorEvent.showError()
    }
}
