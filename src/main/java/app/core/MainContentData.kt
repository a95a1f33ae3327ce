package app.core

/**
 * Address fields and unreadCount may be null.
 */
data class MainContentData(
    val isConsumer: Boolean,
    val areaName: String?,
    val addressLabel: String?,
    val address: String?,
    val shopModels: List<ShopUIModel>,
    val unreadCount: Int?
) {
    /** The unread notifications shown on the badge. */
    val unreadMessages: Int?
        get() = unreadCount
}
