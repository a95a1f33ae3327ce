package app.core

/** A view that renders a [Rendering] holding the callback its action runs ([CallbackAction]). */
class CallbackHost {
    class Rendering(val callback: (() -> Unit)? = null)
}
