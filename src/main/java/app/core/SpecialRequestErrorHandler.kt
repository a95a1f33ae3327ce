/*
 * An error callback that parses each throwable with ApiErrorParser and posts the result as the
 * error message.
 */
package app.core

import ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel

private class SpecialRequestErrorHandler(
    private val viewModel: SpecialRequestViewModel
) : (Throwable) -> Unit {
    override fun invoke(tr: Throwable) {
        viewModel.errorMessage.post(ApiErrorParser.parse(tr))
    }
}
