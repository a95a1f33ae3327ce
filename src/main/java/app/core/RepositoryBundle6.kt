/*
 * Holds an AppRepository together with an optional coroutine dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as RepositoryOptions

class RepositoryBundle6(
    val repository: AppRepository,
    val options: RepositoryOptions?
)
