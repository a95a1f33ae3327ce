/*
 * Reads the order and store ids from the launching intent in onCreate. Then, on each onStart, it
 * asks the subclass's view model for the cart when no order id came (-1), or for that order
 * otherwise. onStart also re-arms the flag that lets runOnce run its block once per start.
 */
package app.core

import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseOrderActivity : AppUpdateBaseActivity() {
    var orderId: Int = -1
    var storeId: Int = -1

    protected abstract fun viewModel(): BaseCartOperationsViewModel
    private val readyToLoad = AtomicBoolean(true)

    protected open fun runOnce(onLoad: () -> Unit) {
        val canLoad = readyToLoad.compareAndSet(true, false)
        if (canLoad) {
            onLoad()
        }
    }

    override fun onStart(){
        super.onStart()
        readyToLoad.compareAndSet(false, true)
        loadData()
    }

    protected fun loadData(){
        if (orderId == -1) {
            viewModel().onRetrieveCart()
        } else viewModel().onRetrieveOrder(orderId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", -1)
        storeId = intent.getIntExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", -1)
    }
}
