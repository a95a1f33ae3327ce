package app.core

/**
 * Holds the push token repository; preferences is nullable and may be absent.
 */
class PushTokenHolder(
  val pushTokenRepository: PushTokenRepository,
  val preferences: Preferences?
)
