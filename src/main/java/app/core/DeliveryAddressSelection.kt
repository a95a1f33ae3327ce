package app.core

/** One load of the address list: another name for DataListModel. */
typealias DeliveryAddressSelection = DataListModel
