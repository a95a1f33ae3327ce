/*
 * Runs the phone settings controller for the given phone with a true flag, on the controller's own
 * dispatcher, and returns whatever execute yields.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel

/**
 * From PhoneNumberViewModel.setDefaultPhone
 */
class SetDefaultPhoneContinuation(
    private val model: PhoneNumberViewModel,
    private val phone: Phone
) {

    suspend fun invokeSuspend(): Any? {
        val controller: PhoneSettingsController = model.phoneSettingsController
        val params : PhoneSettingsController.Params = PhoneSettingsController.Params(phone, true)
        // The caller suspends until execute finishes on the controller's dispatcher.
        return withContext(controller.dispatcher) {
            controller.execute(params)
        }
    }
}
