/*
 * Base class for predicates that decide whether an item of type F matches.
 */
package app.core

abstract class ItemMatcher<F> {
    abstract fun matches(item: F) : Boolean
}
