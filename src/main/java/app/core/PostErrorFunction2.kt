/*
 * Forwards each throwable it receives to the contact view model's postError, for use as an error
 * callback.
 */
package app.core

import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel

class PostErrorFunction2(val model: ContactByPhoneViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        run {
            model.postError(e)
        }
    }
}
