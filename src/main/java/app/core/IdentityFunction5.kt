/*
 * A function object that returns each list item unchanged.
 */
package app.core

object IdentityFunction5 : Function1<ListItem, ListItem> {
    override fun invoke(item: ListItem): ListItem {
        return item
    }
}
