/*
 * Maps each SocialState onto a BaseCartViewModel: Loading sets loading and reports cartError,
 * Failure reports generalError, and Action goes to cartActions. Any other state is ignored.
 */
package app.core

/**
 * Delegates single [SocialState] as [BaseCartViewModel] states
 */
class ViewEventHandler(private val viewModel: BaseCartViewModel) : (SocialState) -> Unit {
    override fun invoke(p1: SocialState) {
        when (p1) {
            is SocialState.Loading -> {
                viewModel.setLoading(true); ErrorNotifier.notify(viewModel.cartError)
            }
            is SocialState.Failure -> ErrorNotifier.notify(viewModel.generalError)
            is SocialState.Action -> viewModel.cartActions.handle(p1.action)
            else -> Unit
        }
    }
}
