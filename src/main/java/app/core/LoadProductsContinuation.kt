package app.core

/**
 * Passes the current store id, then the pair's first and second values, in that order.
 */
suspend fun loadProductsContinuation(
    pair: Pair<Int, Int>,
    dependencies: ProductDependencies
) = dependencies.productRepository.boughtProducts(
    dependencies.storesRepository.getStoreId(),
    pair.first,
    pair.second
)
