package o

import ru.cynetro.tons.ui.account.AccountViewModel

/** A refused save goes to the view model's error handling. */
class CredentialsErrorHandler(private val model: AccountViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) = model.handleError(throwable)
}
