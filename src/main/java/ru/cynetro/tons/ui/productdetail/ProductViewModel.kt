package ru.cynetro.tons.ui.productdetail

import androidx.lifecycle.LiveData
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
import app.core.MutableLiveValue
import app.core.OrderRequestUseCase
import app.core.OrdersApi
import app.core.ProductDependencies
import app.core.ProductDependencies2
import app.core.ProductLoader
import app.core.launchRequest
import app.core.reset
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductNutritionFacts

/**
 * Cart, login and order dependencies go to BaseCartViewModel in its own parameter order, which
 * differs from this constructor's, so match them by type when adding one.
 */
class ProductViewModel(
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    facebookLoginUseCase: FacebookLoginUseCase,
    private val productLoader: ProductLoader,
    private val productDependencies2: ProductDependencies2,
    cartUpdateUseCase2: CartUpdateUseCase2,
    cartRepository: CartRepository,
    cartDependencies3: CartDependencies3,
    favoritesStoresHolder: FavoritesStoresHolder,
    private val ordersRepository: OrdersApi,
    private val productDependencies: ProductDependencies,
    cartsRepositoryHolder: CartsRepositoryHolder,
    private val cartHolder: CartHolder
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

    val loadEvent: LiveData<Event<Unit>> = MutableLiveValue()

    /**
     * Starts two independent requests. Each one writes only its own LiveData, and only from its
     * own result callback.
     */
    fun loadProductDetails(productId: Int, storeId: Int) {
        errorEventMutable.reset()
        launchRequest({ productLoader.loadProduct(productId, storeId) }, { product ->
            productMutable.value = product
        })
        // loadRelatedProducts takes the id as a String, while loadProduct takes the Int.
        val productIdString = productId.toString()
        launchRequest({ productLoader.loadRelatedProducts(productIdString, storeId) }, { productsMutable.value = it })
    }

    /**
     * Each holder stays private and is exposed only as read-only LiveData, so only this ViewModel
     * writes to it. These are declared after loadProductDetails, but they are initialised during
     * construction, before any call to it.
     */
    private val cartEventMutable = MutableLiveValue<Event<Unit>>()
    override val cartEvent: LiveData<Event<Unit>> = cartEventMutable

    private val stockEventMutable = MutableLiveValue<Event<Unit>>()
    val stockEvent: LiveData<Event<Unit>> = stockEventMutable

    private val errorEventMutable = MutableLiveValue<Event<Unit>>()
    override val errorEvent: LiveData<Event<Unit>> = errorEventMutable

    private val productsMutable = MutableLiveValue<List<Product>>()
    val products: LiveData<List<Product>> = productsMutable

    private val relatedMutable = MutableLiveValue<List<Product>>()
    val related: LiveData<List<Product>> = relatedMutable

    private val nutritionMutable = MutableLiveValue<ProductNutritionFacts>()
    val nutrition: LiveData<ProductNutritionFacts> = nutritionMutable

    private val productMutable = MutableLiveValue<Product>()
    val product: LiveData<Product> = productMutable

    private val fetchEventMutable = MutableLiveValue<Event<Unit>>()
    val fetchEvent: LiveData<Event<Unit>> = fetchEventMutable

}
