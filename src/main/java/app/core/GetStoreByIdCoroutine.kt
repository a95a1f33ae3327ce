/*
 * Suspends while the holder's repository fetches one store by id, possibly null.
 */
package app.core

suspend fun getStoreByIdCoroutine(vm: StoresHolder, id: Int): StoreObject? = vm.repository.fetchStore(id, -1)
