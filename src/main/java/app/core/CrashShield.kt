package app.core

/** The SDK's crash shield under the name LayoutWatcher, RequestStateCache and SafeInitTask call it. */
typealias CrashShield = ErrorTracker
