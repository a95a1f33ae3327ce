package app.core

/** The app's preferences: StoreInfo, under the name its other callers use. */
typealias PreferenceHelper = StoreInfo
