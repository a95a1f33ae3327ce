/*
 * Lets callers change state of type T by passing a reducer.
 */
package app.core

interface Renderable<T : Any> {
    fun render(reducer: T.() -> T)
}
