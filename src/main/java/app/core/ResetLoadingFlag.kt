/*
 * Function0 that sets the account model's isProcessing to false through setValueSafe when invoked.
 */
package app.core

import ru.cynetro.tons.ui.account.AccountViewModel

class ResetLoadingFlag(private val model: AccountViewModel) : Function0<Unit> {
    override fun invoke() {
        model.isProcessing.setValueSafe(false)
    }
}
