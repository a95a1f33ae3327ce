/*
 * Builds an ItemCountChanged from items.count(), evaluated afresh on every call.
 */
package app.core

class CartItemsSupplier(val items: ClamResult.ItemCount) : Function0<Any> {

    override fun invoke(): Any {
        return ConversationModels.ItemCountChanged(items.count())
    }
}
