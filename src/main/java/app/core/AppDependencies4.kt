/*
 * Groups a credentials helper with nullable repository dependencies and a nullable dispatcher
 * named preferences.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

class AppDependencies4(
    val repositoryDependencies: RepositoryDependencies?,
    val credentialsHelper: CredentialsHelper,
    val preferences: CoroutineDispatcher?)
