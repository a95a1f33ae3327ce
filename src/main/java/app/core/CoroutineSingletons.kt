/*
 * Three named states, declared in this order, with no behaviour of their own.
 */
package app.core

enum class CoroutineSingletons {

    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED,
}
