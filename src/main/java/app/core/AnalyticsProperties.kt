package app.core

/** The properties of an analytics event, under the name the event builders use. */
typealias AnalyticsProperties = AnalyticsEvent
