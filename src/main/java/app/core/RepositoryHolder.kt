package app.core

/**
 * Pairs the profile repository with a dispatcher, both fixed at construction.
 */
class RepositoryHolder(
        val repository: ProfileApi2,
        val dispatcher: BaseDispatcher
)
