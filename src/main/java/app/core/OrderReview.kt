/*
 * Groups an order with its issue items and rating, each nullable and reassignable.
 */
package app.core

import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.Rating

class OrderReview(
    var order: OrderV2?,
    var issues: List<IssueItem>?,
    var rating: Rating?
)
