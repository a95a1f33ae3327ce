/*
 * Declares a SuspendingFlow over non-null values that adds no members.
 */
package app.core

interface ValueHolder2<T : Any> : SuspendingFlow<T>
