package app.core

class PushTokenParams(
    pushTokenRepository: PushTokenRepository,
    preferences: PreferenceHelper
) {
    @JvmField
    val pushTokenRepository: PushTokenRepository

    @JvmField
    val preferences: PreferenceHelper

    /** The token's repository as RemovePushTokenCoroutine names it. */
    val repository get() = pushTokenRepository

    /** Where the token's calls run (LogOutContinuation). */
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO

    init {
        this.pushTokenRepository = pushTokenRepository
        this.preferences = preferences
    }
}
