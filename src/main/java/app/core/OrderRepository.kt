package app.core

/** The orders repository, as the order dependencies name its type: the app's OrdersApi. */
typealias OrderRepository = OrdersApi
