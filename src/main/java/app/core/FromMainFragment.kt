package app.core

/** The page the home menu's Addresses entry opens from the main screen: the tree's [AddressListFragment]. */
typealias FromMainFragment = AddressListFragment
