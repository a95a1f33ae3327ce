package app.core

/** Empties a view model's live data (AddressSelectHandler): the first commit's ErrorNotifier under the name it calls. */
typealias MessagesCommands = ErrorNotifier
