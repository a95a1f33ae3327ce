package app.core

/**
 * Holds a repository and optional preferences and declares no members itself.
 */
class StoresUseCase(private val storesRepository: StoreProductRepository, private val preferences: Preferences?)
