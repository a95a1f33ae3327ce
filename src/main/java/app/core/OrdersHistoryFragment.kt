package app.core

/** The order history's page of one group, as its observers (ResultObserver3, ResultObserver6) and the graph name it. */
typealias OrdersHistoryFragment = OrdersHistoryPagerFragment
