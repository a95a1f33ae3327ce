/*
 * Groups the store brand repository with a coroutine dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class StoreBrandsDependencies(
    val storeBrandsRepository: StoreBrandRepository,
    val dispatcher: BaseDispatcher)
