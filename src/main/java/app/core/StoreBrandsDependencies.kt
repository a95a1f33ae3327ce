package app.core

/**
 * Holds the store brand repository together with the dispatcher passed alongside it.
 */
class StoreBrandsDependencies(
    val storeBrandsRepository: StoreBrandRepository,
    val dispatcher: BaseDispatcher)
