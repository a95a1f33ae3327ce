package app.core

/**
 * Identifies the signed-in customer to analytics with the profile the server holds
 * ([identifyUserAnalytics]), on the profile source's dispatcher (checkIdentifyUserForAnalytics).
 */
class IdentifyUserAnalytics(val repositoryBundle: RepositoryBundle2) {
    val dispatcher get() = repositoryBundle.dispatcher

    suspend fun identifyUser() = identifyUserAnalytics()
}
