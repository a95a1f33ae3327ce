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

    init {
        this.pushTokenRepository = pushTokenRepository
        this.preferences = preferences
    }
}
