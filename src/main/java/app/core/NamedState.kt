package app.core

/** AccessState under the name UserAccessState gives it. */
typealias NamedState = AccessState
