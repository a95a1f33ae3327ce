package app.core

/** The push token's send, as registerCoroutine calls it. */
suspend fun sendPushToken(holder: PushTokenHolder) = holder.sendPushToken()

/** The new customer's profile, loaded and kept as a sign-in keeps it (registerCoroutine). */
suspend fun loadProfile(loader: AppDependencies) = loader.saveProfile()
