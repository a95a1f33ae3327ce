/*
 * A no-argument action that passes the AccountViewModel's loading value and true to
 * ErrorNotifier.set.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.account.AccountViewModel

class ShowLoadingAction(val model: AccountViewModel) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        ErrorNotifier.set(model.loading, true)
    }
}
