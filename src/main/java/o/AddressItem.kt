package o

/** An address row of the checkout's list: the address id and whether the row is selected. */
class AddressItem(@JvmField val address: Int?, @JvmField val isSelected: Boolean)

/** The checkout's address rows (SwitchClickListener kind 6 takes the first selected). */
class AddressRows(val currentList: List<AddressItem>)
