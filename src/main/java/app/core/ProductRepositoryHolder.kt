/*
 * Pairs a product repository with a preference helper that may be null.
 */
package app.core

class ProductRepositoryHolder(
    val productRepository: ProductRepository,
    val preferences: PreferenceHelper?
)
