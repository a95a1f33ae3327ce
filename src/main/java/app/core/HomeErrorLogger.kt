/*
 * Wraps HomeViewModel.logError as a one-argument function reference, so each throwable passed in
 * reaches the view model's logger.
 */
package app.core

import ru.cynetro.tons.ui.home.HomeViewModel

class HomeErrorLogger(private val viewModel: HomeViewModel) : FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "logError", "logError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = viewModel.logError(p1)
}
