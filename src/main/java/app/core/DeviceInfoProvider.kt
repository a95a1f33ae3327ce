package app.core

/**
 * The device facts the home screen's view model is given; the home screen calls none of it.
 */
class DeviceInfoProvider
