package app.core

/** The orders repository's implementation, as OnOrderPlacedCoroutine casts to it. */
typealias OrderRepositoryImpl = OrdersRemoteRepository
