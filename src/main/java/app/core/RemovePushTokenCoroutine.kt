package app.core

class RemovePushTokenCoroutine(private val params: PushTokenParams) {

    /**
     * Suspends until the repository removes the token and returns its result unchanged.
     */
    suspend operator fun invoke() = params.repository.removeToken()
}
