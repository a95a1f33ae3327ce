package app.core

/** Something a value of type [E] can be delivered to; [currentValue] is the result an offer to it gets. */
interface Delivery<in E> {
    fun currentValue(): Any?
}
