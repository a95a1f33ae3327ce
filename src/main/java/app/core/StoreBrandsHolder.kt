package app.core

/**
 * Only the repository is required; the dispatcher may be null.
 */
class StoreBrandsHolder(
    val storeBrandsRepository: StoreBrandRepository,
    val dispatcher: BaseDispatcher?
)
