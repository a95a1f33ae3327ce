package app.core

/** The SDK's logger under the name the conversation screen's parts log by. */
typealias MessagingLog = Logger
