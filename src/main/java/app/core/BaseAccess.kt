package app.core

/** AccessLevel under the name AppAccess gives it. */
typealias BaseAccess = AccessLevel
