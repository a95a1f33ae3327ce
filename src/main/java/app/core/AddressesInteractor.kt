/*
 * Holds the addresses repository and the preference helper together and has no behavior of its
 * own.
 */
package app.core

class AddressesInteractor constructor(
    val addressesRepository: AddressesRepository,
    val preferences: PreferenceHelper
)
