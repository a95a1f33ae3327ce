package common

import app.core.StoreInfo
import ru.cynetro.tons.data.model.base.Result

/**
 * Registers the signed-in user with support chat: logs them in to chat with their profile's
 * messenger token and hands the device's push token to chat. ZendeskRegisterUserInvoke holds the
 * steps; the answer is the push token.
 */
class ZendeskRegisterUser(
    val profileRepository: ProfileSource,
    val preferences: StoreInfo
) {
    /** The dispatcher the registration runs on (NeedUpdateCheck): the profile's. */
    val dispatcher get() = profileRepository.dispatcher

    suspend operator fun invoke(): Result<String> = ZendeskRegisterUserInvoke(this)()
}
