package app.core

/**
 * Holds the address repository and preferences together as one value.
 */
class GeocoderDependencies3(
    val geocoderRepository: AddressRepository,
    val preferences: Preferences
)
