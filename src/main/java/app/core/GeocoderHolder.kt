package app.core

/**
 * Bundles the address repository and preferences so both are passed as one dependency.
 */
class GeocoderHolder(val geocoderRepository: AddressRepository, val preferences: Preferences)
