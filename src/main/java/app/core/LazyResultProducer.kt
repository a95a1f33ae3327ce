/*
 * A no-argument function that wraps its stored completion in a new Wrapper on every call.
 */
package app.core

internal class LazyResultProducer(val result: Completion<Unit>) : (() -> Wrapper<Unit>) {
    override fun invoke(): Wrapper<Unit> {
        return Wrapper(result)
    }
}
