package app.core

/** AccessLevel under the name IntegrationAccessAction gives it. */
typealias AccessType = AccessLevel
