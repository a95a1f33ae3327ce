package app.core

/** The app's analytics and the store it reports on ([AnalyticsTracker]), under the name the banner handler reads. */
internal typealias AnalyticsHolder = AnalyticsTracker
