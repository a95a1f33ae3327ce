/*
 * Pairs a repository bundle with a coroutine dispatcher so both travel as one value.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class RepositoryBundleWithDispatcher(
    val repositoryBundle: RepositoryBundle2,
    val dispatcher: BaseDispatcher,
)
