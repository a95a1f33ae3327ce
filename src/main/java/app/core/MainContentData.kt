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

    /** The names HomeDataObserver reads: the badge's count, the stores, and the place row. */
    val status: Int?
        get() = unreadCount

    val stores: List<ShopUIModel>
        get() = shopModels

    /** The place row's title: the address's label, or the area's name. */
    val storeName: String?
        get() = addressLabel ?: areaName

    val hasSecondary: Boolean
        get() = addressLabel != null || areaName != null

    /** The address line under the title; an area alone has none (blank hides the line). */
    val secondaryAddress: String
        get() = address.orEmpty()
}
