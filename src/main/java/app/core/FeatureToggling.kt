package app.core

/**
 * Switches for features that can be turned on or off per build; the app graph supplies them.
 */
class FeatureToggling(val isCheckoutMapEnabled: Boolean)
