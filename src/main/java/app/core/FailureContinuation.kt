/*
 * A suspend consumer that ignores its value and throws the stored throwable.
 */
package app.core

class FailureContinuation(
    @JvmField val throwable : Throwable
) : SuspendConsumer<Any?> {
    override suspend fun accept(value: Any?) {
        throw throwable
    }
}
