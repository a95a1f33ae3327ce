/*
 * Callback with no arguments that sets the account view model's loading flag to false when run.
 */
package app.core

import ru.cynetro.tons.ui.account.AccountViewModel

internal class SetNotLoadingAction(
    private val viewModel: AccountViewModel,
) : (() -> Unit) {
    override fun invoke() {
        LiveDataUtils.update(viewModel.isLoading, false)
    }
}
