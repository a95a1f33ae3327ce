package app.core

/**
 * UI-модель магазина для отображения в UI
 */
data class ShopUIModel(
    val id: String? = null,
    val status: StoreStatus? = null,
    val name: String? = null,
    val storeSpecializations: String? = null,
    val background: String? = null,
    val thumbnail: String? = null,
    val minimalPriceLimit: String? = null
) {
    @JvmField
    val shopId: String? = id

    /** The specializations line, " · "-separated, as HomeDataObserver and SpecializationFilter read it. */
    val secondaryLine: String?
        get() = storeSpecializations

    val specialization: String?
        get() = storeSpecializations
}
