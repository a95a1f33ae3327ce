/*
 * Suspends while the controller's phone repository applies the command's default flag to its
 * phone.
 */
package app.core

suspend fun SetDefaultPhoneCoroutine(
        command: PhoneSettingsController.SetDefaultPhone,
        controller: PhoneSettingsController
): Any? {
    return controller.phoneRepository.setDefault(command.phone, command.isDefault)
}
