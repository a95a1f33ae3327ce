package app.core

/** A saved address as a list row: the first commit's common.AddressUIModel (title and subtitle are its name and extra). */
typealias AddressItem = common.AddressUIModel
