package app.core

/** AccessLevel under the name UserAccessState gives it. */
typealias NamedState = AccessLevel
