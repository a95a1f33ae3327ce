package app.core

/** One load of the address list: the first commit's DataListModel. */
typealias DeliveryAddressSelection = DataListModel
