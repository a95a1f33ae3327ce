package o

import app.core.SetNotLoadingAction
import app.core.ShowLoadingAction
import ru.cynetro.tons.ui.account.AccountViewModel

/** The save's progress: true shows the account page's loading state, false ends it. */
class CredentialsLoadingHandler(private val model: AccountViewModel) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) ShowLoadingAction(model)() else SetNotLoadingAction(model)()
    }
}
