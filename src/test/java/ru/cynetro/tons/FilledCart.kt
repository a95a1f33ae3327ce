package ru.cynetro.tons

import kotlinx.coroutines.runBlocking
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.request.UpdateCartRequest

/**
 * The demo customer signed in with the seed's first store chosen (area 3) and a product added to
 * its cart, each through the graph's own repositories as the shop screens call them.
 */
object FilledCart {
    const val STORE_ID = 1

    fun demo(productId: Int = 101, quantity: Double = 2.0): Order {
        SignedIn.demo()
        val graph = AppHost.graph
        return runBlocking {
            graph.storeInfoProvider.get().saveAreaId(3)
            val stores = graph.storeRemoteRepositoryProvider.get()
            stores.saveStore(stores.retrieveSingleStore(STORE_ID, 3).data!!)
            graph.cartsRemoteRepositoryProvider.get()
                .updateCart(UpdateCartRequest(null, quantity, productId, null, STORE_ID)).data!!
        }
    }
}
