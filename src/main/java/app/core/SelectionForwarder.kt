/*
 * Ignores the incoming string and calls the handler with the option fixed at construction.
 */
package app.core

class SelectionForwarder<T>(
    private val handler: Function1<T, Unit>,
    private val option: T
) : Function1<String, Unit> {

    override fun invoke(message: String) =
        handler.invoke(option)
}
