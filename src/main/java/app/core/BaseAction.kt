package app.core

/**
 * A state of the update flow that does its one piece of work once the screen is resumed, as the
 * update wrapper's failed state ([UpdateFailedAction]) does.
 */
abstract class BaseAction : UpdateState() {
    abstract fun execute()

    override fun onResume() = execute()
}
