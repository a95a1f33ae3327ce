/*
 * A function object that hands any Throwable to the contact-by-phone view model's postError.
 */
package app.core

import ru.cynetro.tons.ui.contact.ContactByPhoneViewModel

class PostErrorFunction3(private val viewModel: ContactByPhoneViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.postError(it)
    }
}
