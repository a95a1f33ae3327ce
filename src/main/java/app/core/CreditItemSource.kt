/*
 * Describes a list row as a view-type number paired with an untyped payload.
 */
package app.core

interface CreditItemSource {

    val viewType: Int

    val data: Any?
}
