package ru.cynetro.tons.ui.addnote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseCartOperationsViewModel
import app.core.CartDependencies3
import app.core.CartHolder
import app.core.CartUpdateUseCase
import app.core.CartsDependencies
import app.core.CartsRepositoryHolder
import app.core.Event
import app.core.OrderRequestUseCase
import app.core.OrdersRepository

/** ViewModel добавления заметки. */
class AddNoteViewModel(
    cartsRepositoryHolder: CartsRepositoryHolder,
    orderRequestUseCase: OrderRequestUseCase,
    private val cartsDependencies: CartsDependencies,
    private val cartDependencies: CartDependencies3,
    private val ordersRepository: OrdersRepository,
    cartUpdateUseCase: CartUpdateUseCase,
    private val cartHolder: CartHolder
) : BaseCartOperationsViewModel(cartUpdateUseCase, orderRequestUseCase, cartsRepositoryHolder) {

    /**
     * The activity goes back on saveResult and finishes on closeEvent; both end in finish(), since
     * its onBackPressed only calls that.
     */
    private val mutableSaveResult: MutableLiveData<Event<Unit>> = MutableLiveData()
    val saveResult: LiveData<Event<Unit>> = mutableSaveResult
    private val mutableCloseEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val closeEvent: LiveData<Event<Unit>> = mutableCloseEvent
}
