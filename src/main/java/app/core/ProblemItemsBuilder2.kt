/*
 * Builds the rows of the problem-with-products screen from an order and its issue list. The rows
 * start with a fixed header, then replaced items under their own heading, then found items under
 * theirs. The finished rows are published to the model's _problemItems together with the untouched
 * issue list.
 */
package app.core

import com.tons.consumer.R
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

class ProblemItemsBuilder2(val model: ProblemWithItemProductsViewModel): (Pair<Any?, Any?>) -> Unit {
    override fun invoke(pair: Pair<Any?, Any?>) {
        val orderV2 = pair.first as OrderV2
        // The cast is unchecked, so a list holding other element types fails only when its
        // elements are read.
        val problemsList = pair.second as List<IssueItem>

        val items = mutableListOf<CreditItemSource>()

        items.add(ItemsInOrderHeader(R.string.items_in_order_title))

        val foundItems = mutableListOf<CreditItemSource>()
        val replacedItems = mutableListOf<CreditItemSource>()

        // A null items list leaves only the header; items with any status other than REPLACED or
        // FOUND are left out.
        orderV2.items?.forEach { item: OrderItem ->
            if (item.status == LineItem.LineItemStatus.REPLACED.status) {
               replacedItems.add(OrderItemSelection(item, null))
            } else if (item.status == LineItem.LineItemStatus.FOUND.status) {
                foundItems.add(OrderItemSelection(item, null))
            }
        }

        // A heading is added only for a group that has items, and replaced items always come
        // first: FOUND A and REPLACED B give header, replaced heading, B, found heading, A.
        if (replacedItems.isNotEmpty()) {
            items.add(IntValueProvider(R.string.order_rating_replaced))
            items.addAll(replacedItems)
        }

        if (foundItems.isNotEmpty()) {
            items.add(IntValueProvider(R.string.order_rating_found))
            items.addAll(foundItems)
        }

        model._problemItems.publish(Pair(items, problemsList))
    }
}
