/*
 * Suspends on the repository's password change, passing the current, new and repeated passwords
 * from the model and returning its Result unchanged.
 */
package app.core

import ru.cynetro.tons.data.model.Message
import ru.cynetro.tons.data.model.base.Result

suspend fun changePassword(model: ChangePasswordModel, repositories: RepositoryHolder): Result<Message> {
    return repositories.repository.changePassword(
        model.password,
        model.newPassword,
        model.repeatNewPassword
    )
}
