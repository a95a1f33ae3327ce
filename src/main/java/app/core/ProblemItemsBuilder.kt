/*
 * Turns an order review into the rows of the problem-with-products screen. It indexes issues by
 * id, and from the rating it maps each line item id to its issue reasons and quantities. It then
 * gives every order item that has such reasons a list of labels. Items are grouped as replaced,
 * then found, each under a header, after the order title row. The row list and the issues go out
 * through _problemItems, and each matched issue also goes out through _issueItem.
 */
package app.core

import android.content.Context
import com.tons.consumer.R
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

class ProblemItemsBuilder(
    private val viewModel: ProblemWithItemProductsViewModel,
    private val context: Context
) : (OrderReview) -> Unit {
    override fun invoke(p1: OrderReview) {
        val order = p1.order
        val issues = p1.issues.orEmpty()
        val rating = p1.rating

        val items = ArrayList<CreditItemSource>()
        items.add(ItemsInOrderHeader(R.string.items_in_order_title))

        val foundItems = ArrayList<OrderItemSelection>(0)
        val replacedItems = ArrayList<OrderItemSelection>(0)

        // Later issues with the same id replace earlier ones.
        val issueAndIndexMap = HashMap<Int, IssueItem>()
        issues.forEach { issue -> issueAndIndexMap[issue.id] = issue }

        // Rating entries with no line-item issues are dropped; a null rating leaves the map empty.
        val ratingIssues = rating?.ratingLineItemIssues?.filter { it.lineItemIssues.isNullOrEmpty().not() }
        val orderLineItemToIssueReasonToQtyMap = HashMap<Int, HashMap<Int, Float?>>()
        // Builds line item id to (reason id to quantity); a repeated line item id replaces the
        // earlier map, and a repeated reason keeps the last quantity.
        ratingIssues?.forEach {
            // Each line item keeps its own reasons
            val issueReasonToQtyMap = HashMap<Int, Float?>()
            val lineItemId = it.grocerLineItemId
            // Reasons of an entry without a line item id are gathered but never stored.
            if (lineItemId != null) {
                orderLineItemToIssueReasonToQtyMap[lineItemId] = issueReasonToQtyMap
            }
            it.lineItemIssues?.forEach {
                val issueReasonId = it.ratingIssueReasonId
                if (issueReasonId != null) {
                    issueReasonToQtyMap[issueReasonId] = it.quantity
                }
            }
        }

        order?.items?.forEach {
            val lineItemId = it.grocerItem?.id

            val lineItemOrQty = if (lineItemId != null && lineItemId in orderLineItemToIssueReasonToQtyMap) {
                val temp = ArrayList<String>()
                // HashMap iteration, so label order need not follow the rating's order; reasons
                // with no matching issue are skipped.
                orderLineItemToIssueReasonToQtyMap[lineItemId]?.forEach { entry ->
                    val defaultString = ""
                    val qty = entry.value
                    // A positive quantity gives a compensation label; a zero, negative or null
                    // quantity gives the bare issue name.
                    if (qty != null && qty > 0f) {
                        if (entry.key in issueAndIndexMap) {
                            val isLooseProduct = it.grocerItem?.product?.looseProduct ?: false
                            val issueName = issueAndIndexMap[entry.key]?.name ?: defaultString
                            // Loose products keep the fraction, so 1.5 shows as 1.5; others
                            // truncate, so 2.9 shows as 2.
                            val regularQtyString = if (isLooseProduct) {
                                qty.toString()
                            } else {
                                qty.toInt().toString()
                            }
                            val orderQuantity = it.grocerItem?.quantity ?: null
                            val displayOrderQuantityString = if (orderQuantity !=null) {
                                formatQuantity(
                                    orderQuantity,
                                    it.grocerItem?.product?.unitValue,
                                    isLooseProduct
                                )
                            } else null

                            // Without an order quantity the label falls back to the issue name
                            // alone.
                            val compensation = if (displayOrderQuantityString != null) {
                                "$issueName ${context.getString(R.string.order_rating_compensation_of, regularQtyString, displayOrderQuantityString)}"
                            } else issueName

                            temp.add(compensation)
                            // Published once for each line item that cites the issue, so one issue
                            // can be published several times.
                            issueAndIndexMap[entry.key]?.let {
                                issue -> viewModel._issueItem.publish(issue)
                            }
                        }
                    } else {
                        if (entry.key in issueAndIndexMap) {
                            val issueName = issueAndIndexMap[entry.key]?.name ?: defaultString
                            temp.add(issueName)
                            issueAndIndexMap[entry.key]?.let {
                                    issue -> viewModel._issueItem.publish(issue)
                            }
                        }
                    }
                }
                temp
            } else {
                null
            }

            // Items with any status other than replaced or found are left out.
            if (it.status == LineItem.LineItemStatus.REPLACED.status) {
                replacedItems.add(OrderItemSelection(it, lineItemOrQty))
            } else if (it.status == LineItem.LineItemStatus.FOUND.status) {
                foundItems.add(OrderItemSelection(it, lineItemOrQty))
            }
        }

        // Headers are added only over non-empty groups.
        if (replacedItems.isNotEmpty()) {
            items.add(IntValueProvider(R.string.order_rating_replaced))
            items.addAll(replacedItems)
        }

        if (foundItems.isNotEmpty()) {
            items.add(IntValueProvider(R.string.order_rating_found))
            items.addAll(foundItems)
        }

        viewModel._problemItems.publish(items to issues)
    }
}
