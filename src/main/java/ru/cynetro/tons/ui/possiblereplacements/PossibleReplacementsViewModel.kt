/*
 * Loads possible replacement products page by page and hands each outcome to the screen as
 * single-use events. searchProducts runs a search request when a query is set and a plain listing
 * otherwise, and skips params equal to the last ones; retry and applyParams clear lastParams first
 * so the same params can run again. loadNextPage follows nextLink, and the companion's helpers
 * turn a response into products and post either the empty event or the list. onFetchError posts
 * the reset event before the error is handled.
 */
package ru.cynetro.tons.ui.possiblereplacements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.ExecuteProductsSearchCoroutine
import app.core.GetStoreProductsNextCoroutine
import app.core.PossibleReplacementsErrorHandler
import app.core.PossibleReplacementsLinksAction
import app.core.ProductRepository
import app.core.ProductsV3SelfCoroutine
import app.core.ReplacementsErrorHandler
import app.core.ReplacementsResponseHandler
import app.core.SingleUseValue
import app.core.StoreDependencies2
import app.core.executeGetProductsV3Next
import app.core.StoresUseCase
import app.core.postEvent
import com.github.jasminb.jsonapi.Link
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.data.model.toProduct

class PossibleReplacementsViewModel(
    private val repository: ProductRepository,
    val storesUseCase: StoresUseCase,
    val storeDependencies: StoreDependencies2
) : BaseViewModel() {

    /** The next page of the last listing; null when it was the last page. */
    var nextLink: Link? = null

    private val resetEvent = MutableLiveData<SingleUseValue<Unit>>()
    val resetEventData: LiveData<SingleUseValue<Unit>> = resetEvent

    private val progressEvent = MutableLiveData<SingleUseValue<Unit>>()
    val progressEventData: LiveData<SingleUseValue<Unit>> = progressEvent

    private val emptyEvent = MutableLiveData<SingleUseValue<Unit>>()
    val emptyEventData: LiveData<SingleUseValue<Unit>> = emptyEvent

    private val productsResult = MutableLiveData<SingleUseValue<ListUIModel<Product>>>()
    val productsResultData: LiveData<SingleUseValue<ListUIModel<Product>>> = productsResult

    var lastParams = ProductListParams()
        private set

    /** The params of the last search. */
    val params: ProductListParams get() = lastParams

    var initialParams: ProductListParams? = null

    fun searchProducts(params: ProductListParams) {
        // Equal params return before any request. The close listener's call with the opening
        // params therefore starts nothing while that listing is still the last one.
        if (lastParams == params) {
            return
        }
        lastParams = params

        // Only a first page posts the progress event; later pages keep the list already shown.
        if (params.pageNumber == 1) {
            postEvent(progressEvent)
        }

        val query = params.searchQuery
        // A non-empty query goes through the search request. A null or empty query uses the
        // listing request, each with its own result and error handlers.
        if (!query.isNullOrEmpty()) {
            launch(
                { ExecuteProductsSearchCoroutine(this@PossibleReplacementsViewModel, params) },
                PossibleReplacementsLinksAction(this, params),
                ReplacementsErrorHandler(this)
            )
        } else {
            launch(
                { ProductsV3SelfCoroutine(this@PossibleReplacementsViewModel, params) },
                ReplacementsResponseHandler(this, params),
                PossibleReplacementsErrorHandler(this)
            )
        }
    }

    /** Asks again for the first page of the last params, which searchProducts would skip. */
    fun retry() {
        // Keeps every filter but restarts from the first page. For example, params at page 3
        // become the same params at page 1.
        applyParams(lastParams.copy(pageNumber = 1))
    }

    /** Searches with these params even when they equal the last ones. */
    fun applyParams(params: ProductListParams) {
        // Clearing to the defaults makes the equality check in searchProducts fail, so the request
        // runs even for repeated params, unless those params are the defaults themselves.
        lastParams = ProductListParams()
        searchProducts(params)
    }

    /** Loads the page after the last one shown, through the link the last page gave. */
    fun loadNextPage() {
        // With no link, or a link without href, nothing is requested.
        val link = nextLink?.href ?: return
        launch(
            { executeGetProductsV3Next(link) },
            ReplacementsResponseHandler(this, lastParams),
            ReplacementsErrorHandler(this)
        )
    }

    /** A failed page resets the list to its error view; the message goes to errorMessage. */
    fun onFetchError(throwable: Throwable?) {
        postEvent(resetEvent)
        handleError(throwable)
    }

    companion object {
        @JvmStatic
        fun showResult(model: PossibleReplacementsViewModel, products: List<Product>, canLoadMore: Boolean) {
            // An empty list posts only the empty event and no result, so the result observer never
            // gets an empty page.
            if (products.isEmpty()) {
                postEvent(model.emptyEvent)
            } else {
                model.productsResult.postValue(SingleUseValue(ListUIModel(canLoadMore, products)))
            }
        }

        @JvmStatic
        fun mapResponse(
            model: PossibleReplacementsViewModel,
            response: StoreProductBaseResponse,
            params: ProductListParams
        ): List<Product> {
            // Null data gives an empty list. An item whose id parses to params.productId is
            // dropped: with productId 42, id "42" is removed and id "7" is kept.
            return response.data?.mapNotNull {
                val id = it.id?.toIntOrNull()
                val product =
                    when (id) {
                        params.productId -> {
                            // filter out current product
                            null
                        }
                        else -> {
                            it
                        }
                    }

                // Kept items are converted, then compared against the price from params. Any null
                // along this chain drops the item through mapNotNull.
                product?.toProduct()?.calculateIfIsMoreExpensive(params.price)
            } ?: emptyList()
        }
    }
}
