/*
 * A shared zero-argument function that does nothing when invoked, usable wherever a no-op callback
 * is needed.
 */
package app.core

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
