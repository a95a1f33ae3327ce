package app.core

/** A saved address as a list row: common.AddressUIModel (title and subtitle are its name and extra). */
typealias AddressItem = common.AddressUIModel
