/*
 * Describes one notification with its read state, optional order link and shopping progress
 * counts, plus named strings for notification types.
 */
package ru.cynetro.tons.data.model

data class Notification(
    val notificationType: String? = null,
    val read: Boolean,
    val createdAt: Long? = null,
    val description: String? = null,
    val id: Long? = null,
    val orderId: Int? = null,
    val currentItemsShopped: Int? = null,
    val totalItemsShopped: Int? = null
) {
    /**
     * notificationType is a plain nullable String, so values outside these constants are not
     * rejected by this class.
     */
    companion object {
        const val TYPE_GROCER_ACTIVE: String = "grocer_active"
        const val TYPE_PICKUP_AWAITING: String = "pickup_awaiting"
        const val TYPE_CANCELLED: String = "cancelled"
        const val TYPE_REFUNDED: String = "refunded"
        const val TYPE_DRIVER_ON_THE_WAY: String = "driver_on_the_way"
        const val TYPE_DELIVERED: String = "delivered"
        const val TYPE_CREDITS_ADDED_TO_YOUR_ACCOUNT: String = "credits_added_to_your_account"
        const val TYPE_CREDITS_USED: String = "credits_used"
    }
}
