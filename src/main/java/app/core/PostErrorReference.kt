/*
 * Bound callable reference that forwards a Throwable to the phone number view model's postError.
 */
package app.core

import ru.cynetro.tons.ui.phonenumber.PhoneNumberViewModel

class PostErrorReference(
    private val viewModel: PhoneNumberViewModel
) : FunctionReferenceImpl(1, viewModel, PhoneNumberViewModel::class.java, "postError", "postError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        viewModel.postError(p1)
    }
}
