package ru.cynetro.tons.ui.productdetail

import app.core.updateCustomerNotes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseCartViewModel
import app.core.CartDependencies3
import app.core.CartHolder
import app.core.CartRepository
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartsRepositoryHolder
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrdersApi
import app.core.Pair2
import app.core.ProductDependencies2
import app.core.ProductLoader
import app.core.ProductLoadContinuation
import app.core.ProductsLoadedCallback
import app.core.clear
import app.core.ProductOrderHandler
import app.core.ProductDetailsResult
import app.core.ProductDetailUpdater
import app.core.ProductIncorrectDependencies
import app.core.retrieveProduct
import app.core.retrieveRelatedProducts
import app.core.SuspendUseCase
import app.core.postEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.AddToCartUIModel
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.OrderProduct
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductNutritionFacts
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateNoteRequest

/**
 * Cart, login and order dependencies go to BaseCartViewModel in its own parameter order, which
 * differs from this constructor's, so match them by type when adding one.
 */
class ProductViewModel(
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    facebookLoginUseCase: FacebookLoginUseCase,
    val productLoader: ProductLoader,
    private val productDependencies2: ProductDependencies2,
    cartUpdateUseCase2: CartUpdateUseCase2,
    cartRepository: CartRepository,
    cartDependencies3: CartDependencies3,
    favoritesStoresHolder: FavoritesStoresHolder,
    private val ordersRepository: OrdersApi,
    cartsRepositoryHolder: CartsRepositoryHolder,
    private val cartHolder: CartHolder,
    private val incorrectProducts: SuspendUseCase
) : BaseCartViewModel(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCase2,
    ordersRepository,
    orderRequestUseCase,
    cartRepository
) {

    private val loadEventMutable = MutableLiveData<Event<Unit>>()

    /**
     * Fires each time a product arrived.
     */
    val loadEvent: LiveData<Event<Unit>> = loadEventMutable

    /**
     * Starts three independent requests: the product with its nutrition facts, the related and
     * the also-bought products. Each one writes only its own LiveData, and only from its own
     * result callback; a failed product load posts errorEvent.
     */
    fun loadProductDetails(productId: Int, storeId: Int) {
        val ids = Pair2(productId, storeId)
        shownIds = ids
        fetchEventMutable.postEvent()
        // The product with its facts and the products bought with it load together (retrieveProduct) and go in
        // through ProductDetailUpdater; a product that came also tells the screen to show it.
        launchForResult({ productLoader.retrieveProduct(ids) }, { result ->
            ProductDetailUpdater(this)(result)
            if (result.product != null) loadEventMutable.postEvent()
        }, { errorEventMutable.postEvent() }, { setLoading(true) }, { setLoading(false) })
        launchForResult({ retrieveRelatedProducts(productId.toString(), storeId) }, { relatedMutable.postValue(it.orEmpty()) })
    }

    /** The product and store of the last load (loadProductDetails), which a reload asks for again. */
    private var shownIds: Pair2<Int, Int>? = null

    /** Asks the screen to load its product again (ProductLoadingObserver): a sign-in changes its favourite state and the cart. */
    val loadingEvent = MutableLiveData<Event<Unit>>()

    /**
     * Loads the shown product again (ProductLoadingObserver): the product (productLoad) with its
     * related products, and the products bought with it, whose list the answer replaces whole
     * (ProductsLoadedCallback). refresh shows the screen's progress meanwhile, as the first load
     * does; a product that did not come posts errorEvent.
     */
    fun loadProduct(refresh: Boolean) {
        val ids = shownIds ?: return
        if (refresh) fetchEventMutable.postEvent()
        launchForResult({ Result.Success(with(ProductLoadContinuation) { productLoad(ids.first, ids.second) }) }, { (_, loaded) ->
            if (loaded != null) {
                errorState.clear()
                productMutable.value = loaded
                loadEventMutable.postEvent()
            } else {
                errorEventMutable.postEvent()
            }
        }, { errorEventMutable.postEvent() }, { setLoading(true) }, { setLoading(false) })
        launchForResult({ productLoader.retrieveAlsoBoughtStoreProducts(ids) }, ProductsLoadedCallback(this))
        launchForResult({ retrieveRelatedProducts(ids.first.toString(), ids.second) }, { relatedMutable.postValue(it.orEmpty()) })
    }

    /** What the related products load with (RelatedProductsCoroutine). */
    val dependencies: ProductDependencies2
        get() = productDependencies2

    /**
     * Each holder stays private and is exposed only as read-only LiveData, so only this ViewModel
     * writes to it. These are declared after loadProductDetails, but they are initialised during
     * construction, before any call to it.
     */
    private val stockEventMutable = MutableLiveData<Event<Unit>>()
    val stockEvent: LiveData<Event<Unit>> = stockEventMutable

    private val errorEventMutable = MutableLiveData<Event<Unit>>()
    override val errorEvent: LiveData<Event<Unit>> = errorEventMutable

    private val productsMutable = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>> = productsMutable

    private val relatedMutable = MutableLiveData<List<Product>>()
    val related: LiveData<List<Product>> = relatedMutable

    private val nutritionMutable = MutableLiveData<ProductNutritionFacts>()
    val nutrition: LiveData<ProductNutritionFacts> = nutritionMutable

    private val productMutable = MutableLiveData<Product>()
    val product: LiveData<Product> = productMutable

    private val fetchEventMutable = MutableLiveData<Event<Unit>>()
    val fetchEvent: LiveData<Event<Unit>> = fetchEventMutable

    /** What ProductDetailUpdater fills: the load's error (emptied once a product came), the product, the products bought with it, the nutrition facts. */
    val errorState: MutableLiveData<Event<Unit>>
        get() = errorEventMutable
    val productData: MutableLiveData<Product>
        get() = productMutable
    val collectionData: MutableLiveData<List<Product>>
        get() = productsMutable
    val nutritionData: MutableLiveData<ProductNutritionFacts>
        get() = nutritionMutable

    /** Puts the loaded product, when it is the one asked for, in the store's cart at its first amount. */
    fun addToCart(productId: Int, storeId: Int?) {
        val loaded = product.value?.takeIf { it.id == productId } ?: return
        addProductToCart(AddToCartUIModel(0.0, loaded.quantityAttrs?.initial ?: 1.0, loaded, -1, storeId ?: -1, storeId))
    }

    /** Where a report of wrong product information goes (SubmitClickCoroutine): the cart's id and the report's call. */
    val incorrectProductDependencies get() = ProductIncorrectDependencies(ordersRepository, incorrectProducts)

    private val storesHolder = favoritesStoresHolder

    /** The store the product is shown in, as a report of wrong information names it (SubmitClickCoroutine). */
    val reportStoreId get() = storesHolder.storesRepository.getStoreId()

    /** The screen's one-off events; a report of wrong information that the server took reads them (ProductViewModelCallback). */
    val events = MutableLiveData<Event<Unit>>()

    /** Fires once the server took a note saved from this screen (ProductOrderHandler, on the cart it answers with). */
    val orderEvent = MutableLiveData<Event<Unit>>()

    /** Saves the note already set on the cart line of product. */
    fun changeLineItem(lineItem: LineItem, product: Product) = saveNote(
        UpdateNoteRequest(lineItem.quantity?.toDoubleOrNull(), product.id ?: 0, lineItem.customerNotes, orderId = lineItem.orderId)
    )

    /** Saves the note of an item of the order being edited. */
    fun changeOrderItem(customerItem: OrderProduct, note: String) = saveNote(
        UpdateNoteRequest(customerItem.quantity?.toDoubleOrNull(), customerItem.product.id ?: 0, note, orderId = ordersRepository.currentOrderId())
    )

    /** Where a line's note is saved (updateCustomerNotes). */
    val notesRepository: CartHolder
        get() = cartHolder

    /** Where the cart's id is kept (IndexedClickListener kind 7 sends it with a note). */
    @JvmField
    val userStorage: OrdersApi = ordersRepository

    /** Saves a line's note as the request holds it. */
    fun updateNote(request: UpdateNoteRequest) = saveNote(request)

    private fun saveNote(request: UpdateNoteRequest) {
        launchForResult(
            { updateCustomerNotes(this@ProductViewModel, request) },
            { handleCartUpdated(it); ProductOrderHandler(this)(it) }
        )
    }
}
