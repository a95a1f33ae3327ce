package app.core

/** The address list screen AddressesObserver fills: another name for AddressListFragment. */
typealias AddressesFragment = AddressListFragment
