/*
 * Holds delivery-fee reduction texts and passes them to ReductionModel in a different order.
 * isEmpty is true only when all four are null.
 */
package ru.cynetro.tons.data.model

import app.core.ReductionModel

data class DeliveryFeeReduction(
    val nextThreshold: String? = null,
    val topOrderUp: String? = null,
    val nextReduction: String? = null,
    val message: String? = null
) {
    fun asUiReduction() =
        ReductionModel(message, nextThreshold, topOrderUp, nextReduction)
    fun isEmpty()=nextThreshold == null && topOrderUp == null && nextReduction == null && message == null
}
