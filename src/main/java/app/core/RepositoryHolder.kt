/*
 * Bundles the profile API with a coroutine dispatcher as two read-only properties.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class RepositoryHolder(
        val repository: ProfileApi2,
        val dispatcher: BaseDispatcher
)
