package app.core

/** AccessState under the name IntegrationAccessAction gives it. */
typealias AccessType = AccessState
