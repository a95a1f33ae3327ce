package app.core

/**
 * Groups the cart and order repositories with preferences as one holder.
 */
class RepositoryBundle5(val cartsRemoteRepository:CartsRemoteRepository,val ordersRemoteRepository:OrdersRemoteRepository,val preferences:PreferenceHelper) {
    /** Keeps the current cart's id (RecreateCartCoroutine sets the recreated one). */
    val cartIdHolder: OrdersRemoteRepository
        get() = ordersRemoteRepository
}
