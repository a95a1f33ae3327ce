package app.core

class PushTokenParams(
    pushTokenRepository: PushTokenRepository,
    preferences: Preferences
) {
    @JvmField
    val pushTokenRepository: PushTokenRepository

    @JvmField
    val preferences: Preferences

    init {
        this.pushTokenRepository = pushTokenRepository
        this.preferences = preferences
    }
}
