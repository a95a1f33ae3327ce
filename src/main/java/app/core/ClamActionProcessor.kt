package app.core

/** The processor of the no-access level ([NoAccess]): the first commit's other name for [NoAccessActionProcessor]. */
typealias ClamActionProcessor = NoAccessActionProcessor
