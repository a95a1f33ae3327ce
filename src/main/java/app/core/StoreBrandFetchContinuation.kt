package app.core

/**
 * Suspends on the store-brands repository's full fetch and returns its result.
 */
internal suspend fun fetchStoreBrands(holder: StoreBrandsHolder) = holder.repository.fetchAll()
