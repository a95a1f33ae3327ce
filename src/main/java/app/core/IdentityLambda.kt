/*
 * A single shared function object that returns each item unchanged.
 */
package app.core

import app.core.FieldResponseHolder as Item

internal object IdentityLambda : (Item) -> Item {
    override fun invoke(item: Item): Item {
        return item
    }
}
