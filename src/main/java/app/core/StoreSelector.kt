package app.core

/** Tells which stores of the list can be chosen; the chosen one is saved in its repository. */
class StoreSelector(val repository: StoreProductRepository)
