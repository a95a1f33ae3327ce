package ru.cynetro.tons.ui.replacementcount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseCartOperationsViewModel
import app.core.CartDependencies
import app.core.CartRepository
import app.core.CartUpdateUseCase
import app.core.Event
import app.core.OrderRequestUseCase
import ru.cynetro.tons.data.model.Product

/**
 * The activity exposes this instance as its cartViewModel. The extra streams below carry the
 * replacement screen's totals, amount and product.
 */
class ReplacementCountViewModel(
        cartUpdateUseCase: CartUpdateUseCase,
        orderRequestUseCase: OrderRequestUseCase,
        val cartDependencies: CartDependencies,
        cartRepository: CartRepository
) : BaseCartOperationsViewModel(cartUpdateUseCase, orderRequestUseCase, cartRepository) {

    /**
     * Each value is wrapped in Event; the activity reads only its data field.
     */
    private val mutableTotalPrice = MutableLiveData<Event<Double>>()
    val totalPrice: LiveData<Event<Double>> = mutableTotalPrice

    private val mutableAmount = MutableLiveData<Event<Int>>()
    val amount: LiveData<Event<Int>> = mutableAmount

    private val mutableReplacementProduct = MutableLiveData<Event<Product>>()
    val replacementProduct: LiveData<Event<Product>> = mutableReplacementProduct

    private val mutableCompleted = MutableLiveData<Event<Unit>>()
    val completed: LiveData<Event<Unit>> = mutableCompleted

}
