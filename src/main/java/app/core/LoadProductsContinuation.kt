package app.core

/**
 * Passes the current user id, then the pair's first and second values, in that order.
 */
suspend fun loadProductsContinuation(
    pair: Pair<Int, Int>,
    dependencies: ProductScreenDependencies
) = dependencies.productRepository.loadProducts(
    dependencies.dispatcher.currentUserId(),
    pair.first,
    pair.second
)
