package app.core

/** Empties a view model's live data (AddressSelectHandler): ErrorNotifier under the name its callers use. */
typealias MessagesCommands = ErrorNotifier
