package app.core

/**
 * The map's out-of-range observer is AddressMapEventObserver: a failed lookup or
 * a point outside every delivery area shows the out-of-range panel (AddressMapActivity.handleMapEvent),
 * once per event.
 */
typealias OutOfRangeObserver = AddressMapEventObserver<Unit>
