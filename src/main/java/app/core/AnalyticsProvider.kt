package app.core

/** The app's analytics, as OnOrderPlacedCoroutine names them. */
internal typealias AnalyticsProvider = AnalyticsTracker
