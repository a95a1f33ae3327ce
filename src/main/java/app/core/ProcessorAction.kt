package app.core

/** An action an [ActionProcessor] is handed: one value, or a pair of them. */
sealed class ProcessorAction {
    data class Single(val value: Any?) : ProcessorAction()
    data class Pair(val first: Any?, val second: Any?) : ProcessorAction()
}
