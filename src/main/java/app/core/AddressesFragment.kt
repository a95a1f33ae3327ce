package app.core

/** The address list screen AddressesObserver fills: the first commit's AddressListFragment. */
typealias AddressesFragment = AddressListFragment
