package app.core

/**
 * Holds the profile repository together with the dispatcher passed alongside it.
 */
class ProfileRepositoryDependencies(val repository: Profile2Repository,
                                    val dispatcher: BaseDispatcher)
