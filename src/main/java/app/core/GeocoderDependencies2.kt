package app.core

/**
 * Groups the address repository with preferences so they pass as one value.
 */
class GeocoderDependencies2(
    val geocoderRepository: AddressRepository,
    val preferences: Preferences
)
