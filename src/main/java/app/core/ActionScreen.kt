package app.core

/** A screen with one main action, run when its button is tapped (SharedClickListener kind 3). */
interface ActionScreen {
    fun handleClick()
}
