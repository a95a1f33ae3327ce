package app.core

import ru.cynetro.tons.data.model.Phone

/** The phone use cases as CreatePhoneCoroutine names them. */
object PhonesUseCase {

    /** Creates a phone through [repository] (CreatePhoneCoroutine). */
    class CreatePhone(val repository: PhoneRepository) {

        /** A new phone's label, number, contact preference and default mark. */
        class Params(val name: String, val number: String, val contactPreference: Phone.ContactPreference, val isDefault: Boolean)
    }
}
