package app.core

class PushTokenParams(
    pushTokenRepository: PushTokenRepository,
    preferences: PreferenceHelper
) {
    @JvmField
    val pushTokenRepository: PushTokenRepository

    @JvmField
    val preferences: PreferenceHelper

    init {
        this.pushTokenRepository = pushTokenRepository
        this.preferences = preferences
    }
}
