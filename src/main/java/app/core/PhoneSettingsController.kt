package app.core

import ru.cynetro.tons.data.model.Phone

class PhoneSettingsController(
    val repository: PhoneRepository,
    val preferences: Preferences,
) {
    /**
     * Holds a phone and a Boolean default flag, compared by value.
     */
    data class SetDefaultPhoneModel(
        val phone: Phone,
        val default: Boolean,
    )
}
