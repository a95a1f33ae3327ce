/*
 * Bundles the addresses repository with a coroutine dispatcher that may be null.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

class AddressesPreferencesUseCase(val addressesRepository: AddressesRepository, val preferences: CoroutineDispatcher?)
