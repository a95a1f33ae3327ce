/*
 * Calls onFlush only when shouldFlush holds, but flushes a snapshot of the items on every call.
 */
package app.core

class ConditionalFlushAction(
	private val buffer: FlushableBuffer<Any?>,
	private val onFlush: () -> Unit
) : () -> Unit {
	override fun invoke() {
		if (buffer.shouldFlush()) {
			onFlush.invoke()
		}
		buffer.flush(
			CollectionUtils.snapshot(buffer.items)
		)
	}
}
