package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds a repository and optional preferences and declares no members itself.
 */
class StoresUseCase(private val storesRepository: StoreProductRepository, private val preferences: CoroutineDispatcher?)
