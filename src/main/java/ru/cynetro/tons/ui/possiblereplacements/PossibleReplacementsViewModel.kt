package ru.cynetro.tons.ui.possiblereplacements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.ExecuteProductsSearchCoroutine
import app.core.PossibleReplacementsErrorHandler
import app.core.PossibleReplacementsLinksAction
import app.core.ProductsRepository
import app.core.ProductsResult
import app.core.ProductsV3SelfCoroutine
import app.core.ReplacementsErrorHandler
import app.core.ReplacementsResponseHandler
import app.core.SearchText
import app.core.SingleUseValue
import app.core.StoreDependencies2
import app.core.StoresUseCase
import app.core.setEvent
import app.core.setEventValue
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.data.model.toProduct

class PossibleReplacementsViewModel(
    private val repository: ProductsRepository,
    private val storesUseCase: StoresUseCase,
    private val storeDependencies: StoreDependencies2
) : BaseViewModel() {

    var searchText: SearchText? = null

    private val resetEvent = MutableLiveData<SingleUseValue<Unit>>()
    val resetEventData: LiveData<SingleUseValue<Unit>> = resetEvent

    private val progressEvent = MutableLiveData<SingleUseValue<Unit>>()
    val progressEventData: LiveData<SingleUseValue<Unit>> = progressEvent

    private val emptyEvent = MutableLiveData<SingleUseValue<Unit>>()
    val emptyEventData: LiveData<SingleUseValue<Unit>> = emptyEvent

    private val productsResult = MutableLiveData<SingleUseValue<ProductsResult>>()
    val productsResultData: LiveData<SingleUseValue<ProductsResult>> = productsResult

    private var lastParams = ProductListParams()

    var initialParams: ProductListParams? = null

    /**
     * Identical params are ignored. lastParams starts as a default ProductListParams, so a call
     * with default params does nothing.
     */
    fun searchProducts(params: ProductListParams) {
        if (lastParams == params) {
            return
        }
        lastParams = params

        // Only the first page shows the full progress view. Later pages rely on the list footer.
        if (params.pageNumber == 1) {
            progressEvent.setEvent()
        }

        val query = params.searchQuery
        // A non-empty query goes through the search call. A null or empty one uses the plain
        // listing.
        if (!query.isNullOrEmpty()) {
            launch(
                coroutine = ExecuteProductsSearchCoroutine(this, params, null),
                onSuccess = PossibleReplacementsLinksAction(this, params),
                onError = ReplacementsErrorHandler(this)
            )
        } else {
            launch(
                coroutine = ProductsV3SelfCoroutine(this, params, null),
                onSuccess = ReplacementsResponseHandler(this, params),
                onError = PossibleReplacementsErrorHandler(this)
            )
        }
    }

    companion object {
        @JvmStatic
        fun showResult(model: PossibleReplacementsViewModel, products: List<Product>, canLoadMore: Boolean) {
            // An empty list raises the empty event instead of posting a result.
            if (products.isEmpty()) {
                model.emptyEvent.setEvent()
            } else {
                model.productsResult.setEventValue(ProductsResult(products, canLoadMore))
            }
        }

        @JvmStatic
        fun mapResponse(
            model: PossibleReplacementsViewModel,
            response: StoreProductBaseResponse,
            params: ProductListParams
        ): List<Product> {
            // A null data list gives an empty result. An id that does not parse becomes null,
            // never equals productId, and is kept.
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

                // Each remaining product is compared against the reference price from the params.
                product?.toProduct()?.calculateIfIsMoreExpensive(params.price)
            } ?: emptyList()
        }
    }
}
