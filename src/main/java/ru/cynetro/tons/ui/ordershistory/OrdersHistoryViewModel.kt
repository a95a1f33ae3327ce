package ru.cynetro.tons.ui.ordershistory

import androidx.lifecycle.LiveData
import app.core.AppMutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.LoadOrdersContinuation
import app.core.OrderListItem
import app.core.OrderUpdateDependencies
import app.core.OrdersErrorHandler
import app.core.OrdersHistoryObserver2
import app.core.OrdersResultHandler
import ru.cynetro.tons.data.model.Order

class OrdersHistoryViewModel(private val orderUpdateDependencies: OrderUpdateDependencies) : BaseViewModel() {
    private val mutableOpenEvent = AppMutableLiveData<Event<Unit>>()
    val openEvent: LiveData<Event<Unit>> = mutableOpenEvent

    private val mutableCancelEvent = AppMutableLiveData<Event<Unit>>()
    val cancelEvent: LiveData<Event<Unit>> = mutableCancelEvent

    private val mutablePayEvent = AppMutableLiveData<Event<Unit>>()
    val payEvent: LiveData<Event<Unit>> = mutablePayEvent

    private val mutableRepeatEvent = AppMutableLiveData<Event<Unit>>()
    val repeatEvent: LiveData<Event<Unit>> = mutableRepeatEvent

    private val mutableRetryEvent = AppMutableLiveData<Event<Unit>>()
    val retryEvent: LiveData<Event<Unit>> = mutableRetryEvent

    /**
     * orders is bound once at construction, so reassigning this var would leave orders on the old
     * instance.
     */
    var mutableOrders = AppMutableLiveData<List<OrderListItem>>()
    val orders: LiveData<List<OrderListItem>> = mutableOrders

    /**
     * All four callbacks get the same groups, so the start, result and error handling of one call
     * refer to the group requested.
     */
    fun load(groups: Order.OrderGroups) {
        launch(
            api = LoadOrdersContinuation(this, groups, null),
            start = OrdersHistoryObserver2(this, groups),
            result = OrdersResultHandler(groups, this),
            error = OrdersErrorHandler(this)
        )
    }
}
