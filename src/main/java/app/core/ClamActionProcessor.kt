package app.core

/** The processor of the no-access level ([NoAccess]): another name for [NoAccessActionProcessor]. */
typealias ClamActionProcessor = NoAccessActionProcessor
