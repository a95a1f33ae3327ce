/*
 * Groups the helpers, repositories, navigator and dispatcher an activity needs; only the
 * credentials and preference helpers may not be null.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

class ActivityDependencies(
    val credentialsHelper: CredentialsHelper,
    val preferenceHelper: PreferenceHelper,
    val accountHelper: AccountHelper?,
    val repositoryBundle: RepositoryBundle?,
    val navigator: Navigator?,
    val preferences: CoroutineDispatcher?
)
