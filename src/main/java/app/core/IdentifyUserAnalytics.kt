package app.core

/**
 * The analytics identifier of the home screen (HomeViewModel.analyticsUserIdentifier): the
 * [RepositoryBundleWithDispatcher], the profile source ([RepositoryBundleWithDispatcher.repositoryBundle]) and the
 * dispatcher checkIdentifyUserForAnalytics runs on, as [identifyUserAnalytics] names it.
 */
typealias IdentifyUserAnalytics = RepositoryBundleWithDispatcher

/** Identifies the signed-in customer with the server's profile ([identifyUserAnalytics]). */
suspend fun IdentifyUserAnalytics.identifyUser() = identifyUserAnalytics()
