package app.core

/**
 * preferences may be null, so callers must check it before use.
 */
class AddressesPreferencesUseCase(val addressesRepository: AddressesRepository, val preferences: Preferences?)
