package app.core

/**
 * The map's out-of-range observer is the first commit's AddressMapEventObserver: a failed lookup or
 * a point outside every delivery area shows the out-of-range panel (AddressMapActivity.handleMapEvent),
 * once per event.
 */
typealias OutOfRangeObserver = AddressMapEventObserver<Unit>
