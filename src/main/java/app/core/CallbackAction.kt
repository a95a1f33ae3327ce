/*
 * Invokes the rendering's callback as it is when run, skipping it if null.
 */
package app.core

class CallbackAction(
        val rendering: CallbackHost.Rendering
) : Function0<Unit> {
    override fun invoke() {
        rendering.callback?.invoke()
    }
}
