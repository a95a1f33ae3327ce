package app.core

/** What an [ActionProcessor] answers an action with: its value, its pair, or nothing. */
sealed class ActionResult {
    data class Single(val value: Any?) : ActionResult()
    data class Pair(val first: Any?, val second: Any?) : ActionResult()
    object None : ActionResult()
}
