package app.core

/**
 * What a [StatefulController] reads from and does with the machine that runs it: moving to the next controller or
 * to one of the update flow's actions ([UpdateFailedAction], [UpdateErrorAction]), the view state it shows in, the
 * machine's current [State], and the [Controller] that stops the whole flow.
 */
interface StateMachine {
    val current: State

    fun goTo(newState: StatefulController)

    fun goTo(action: UpdateState)

    fun viewState(): ViewState

    fun controller(): Controller

    /** Stops the flow the machine runs. */
    interface Controller {
        fun stop()
    }
}
