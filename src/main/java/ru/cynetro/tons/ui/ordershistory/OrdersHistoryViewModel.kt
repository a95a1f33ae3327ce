package ru.cynetro.tons.ui.ordershistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.OrderListItem
import app.core.OrderUpdateDependencies
import app.core.OrdersHistoryObserver2
import app.core.loadOrders
import ru.cynetro.tons.data.model.Order

class OrdersHistoryViewModel(val orderUpdateDependencies: OrderUpdateDependencies) : BaseViewModel() {
    /** A load finished, with or without orders. */
    val loadedEvent = MutableLiveData<Event<Unit>>()

    /** A load of a group other than the cancelled one found no orders. */
    val emptyEvent = MutableLiveData<Event<Unit>>()

    /** A load of the cancelled group found orders. */
    val cancelledEvent = MutableLiveData<Event<Unit>>()

    /** A load of the cancelled group found no orders. */
    val cancelledEmptyEvent = MutableLiveData<Event<Unit>>()

    /**
     * orders is bound once at construction, so reassigning this var would leave orders on the old
     * instance.
     */
    var mutableOrders = MutableLiveData<List<OrderListItem>>()
    val orders: LiveData<List<OrderListItem>> = mutableOrders

    /**
     * The success handler gets the same groups, so the result handling of one call refers to the
     * group requested.
     */
    /**
     * The error view's retry (o.ViewClickListener kind 9, which calls it loadOrders): loads the
     * group's orders again. Kotlin's loadOrders is the request itself (LoadOrdersContinuation).
     */
    @JvmName("loadOrders")
    fun retryLoad(groups: Order.OrderGroups) = load(groups)

    fun load(groups: Order.OrderGroups) {
        launch(
            block = { loadOrders(groups) },
            onSuccess = OrdersHistoryObserver2(this, groups),
            onError = ::handleError
        )
    }
}
