package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.account.AccountViewModel

class SetFlagAction(val viewModel: AccountViewModel) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Takes no input; each call posts a new event to logoutEvent.
        viewModel.mutableLogoutEvent.postEvent()
    }
}
