/*
 * When the user is logged in, runs NeedUpdateCheck on the chat updater's dispatcher; otherwise
 * runs ZendeskFcmTokenSender on the token sender's dispatcher, and returns that block's Result.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.home.HomeViewModel

suspend fun checkUpdateContinuation(viewModel: HomeViewModel): Result<Unit> = if (viewModel.authState.isLoggedIn()) {
    val chatUpdater = viewModel.chatUpdater
    withContext(chatUpdater.dispatcher, NeedUpdateCheck(chatUpdater, null))
} else {
    val tokenSender = viewModel.tokenSender
    withContext(tokenSender.dispatcher, ZendeskFcmTokenSender(tokenSender, null))
}
