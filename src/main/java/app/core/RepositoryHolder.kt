package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pairs the profile repository with a dispatcher, both fixed at construction.
 */
class RepositoryHolder(
        val repository: ProfileApi2,
        val dispatcher: CoroutineDispatcher
)
