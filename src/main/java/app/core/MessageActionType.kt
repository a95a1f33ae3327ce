package app.core

/** The kinds of message action under the name toMessageAction reads the service's type by. */
typealias MessageActionType = MessageActionKind
