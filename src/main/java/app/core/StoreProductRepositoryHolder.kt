package app.core

/**
 * Gives a screen the repository of the chosen store's products.
 */
class StoreProductRepositoryHolder(val delegate: StoreProductRepository)
