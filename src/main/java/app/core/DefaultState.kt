package app.core

/**
 * State of a machine with no flow running; it ignores every event.
 */
class DefaultState : UpdateState()
