package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The password-reset API with the dispatcher its request runs on (RequestRestorePasswordCoroutine,
 * RestorePasswordRequest): the forgot-password screen's repository.
 */
class AccountApiHolder(val api: MessagesApi, val dispatcher: CoroutineDispatcher)
