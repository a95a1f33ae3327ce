package app.core

/**
 * Where the customer's stores are looked up: a delivery area, one of their saved addresses, or
 * nothing chosen yet.
 */
sealed class SelectedPlace {
    data class AreaSelected(val areaId: Int) : SelectedPlace()

    data class AddressSelected(val addressId: Int) : SelectedPlace()

    object None : SelectedPlace()
}
