package app.core

/** AccessState under the name AppAccess gives it. */
typealias BaseAccess = AccessState
