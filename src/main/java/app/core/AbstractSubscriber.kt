/*
 * Delivery base: currentValue returns Markers.SUCCESS and errorHandler returns null unless
 * subclasses override them.
 */
package app.core

abstract class AbstractSubscriber<E> : SubscriptionBase(), Delivery<E> {
    override fun currentValue(): Any? {
        return Markers.SUCCESS
    }

    abstract fun subscribe(subscriber: Producer<*>)
    open fun errorHandler(value: E): ((Throwable) -> Unit)? {
        return null
    }
}
