/*
 * Loads product pages through CatalogDependencies and reports each outcome as LiveData. The
 * request runs on the dependencies' dispatcher inside BaseViewModel.launch. An empty page emits
 * productsEmpty, a non-empty page is posted as a ListUIModel with its has-next flag, and a failure
 * emits errorEvent. Each mutable holder is public next to a read-only LiveData view of it.
 */
package ru.cynetro.tons.ui.buyitagain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import app.core.BaseViewModel
import app.core.CatalogDependencies
import app.core.Event
import app.core.emit
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product

class BuyItAgainViewModel(
    private val dependencies: CatalogDependencies
) : BaseViewModel() {

    /**
     * The activity emits this itself in onStart before the first load.
     */
    val loadProductsInProgress = MutableLiveData<Event<Unit>>()
    val loadProductsInProgressEvent: LiveData<Event<Unit>> = loadProductsInProgress

    val productsEmpty = MutableLiveData<Event<Unit>>()
    val productsEmptyEvent: LiveData<Event<Unit>> = productsEmpty

    val mutableProducts = MutableLiveData<ListUIModel<Product>>()
    val products: LiveData<ListUIModel<Product>> = mutableProducts

    /** The context the page loads run in; a reload from the first page cancels its children first. */
    @JvmField
    val loadingContext: CoroutineContext = viewModelScope.coroutineContext

    val mutableErrorEvent = MutableLiveData<Event<Unit>>()
    val errorEvent: LiveData<Event<Unit>> = mutableErrorEvent

    fun loadProducts(page: Int) {
        launch(
            {
                // Page number and page size
                val params = Pair(page, ITEMS_ON_PAGE)
                withContext(dependencies.dispatcher) {
                    dependencies.execute(params)
                }
            },
            onSuccess = { (items, hasNext) ->
                if (items.isEmpty()) {
                    productsEmpty.emit()
                } else {
                    mutableProducts.value = ListUIModel(hasNext, items)
                }
            },
            onError = {
                mutableErrorEvent.emit()
            },
        )
    }

    /** Loads one page, as the error view's retry (o.ViewClickListener kind 1) asks for it. */
    fun loadPage(page: Int) = loadProducts(page)

    companion object {
        // Also fixes the activity's scroll threshold, derived from this and the column count.
        const val ITEMS_ON_PAGE = 16
    }
}
