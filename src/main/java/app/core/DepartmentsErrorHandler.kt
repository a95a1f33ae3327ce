/*
 * Error callback for departments loading: signals that loading has finished, then posts the
 * throwable, converted by toErrorState, as an error event.
 */
package app.core

import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel

class DepartmentsErrorHandler(
    private val viewModel: DepartmentsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.loadingFinishedEvent.call()
        viewModel.errorEvent.post(
            error.toErrorState()
        )
    }
}
