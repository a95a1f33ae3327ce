/*
 * Forwards a throwable to the change-password view model's error event after converting it with
 * ApiErrorParser.parse.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.changepassword.ChangePasswordViewModel

class ChangePasswordErrorHandler(
    private val model: ChangePasswordViewModel
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        model.errorEvent.postError(ApiErrorParser.parse(p1))
    }
}
