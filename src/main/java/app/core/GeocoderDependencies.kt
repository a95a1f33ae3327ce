package app.core

/**
 * A plain holder for the address repository and preferences, with no behaviour.
 */
class GeocoderDependencies(val geocoderRepository: AddressRepository,
                           val preferences: Preferences
)
