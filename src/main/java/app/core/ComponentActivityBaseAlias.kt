package app.core

/**
 * The activity base that holds the graph and gives the screen its view models: the store-info
 * screen names it so (ComponentActivityBase.java repeats ComponentHolderFragmentActivity).
 */
typealias ComponentActivityBase = ComponentHolderFragmentActivity
