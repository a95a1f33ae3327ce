/*
 * Extends the shared cart view model with loading of categories for a numeric filter id. It
 * exposes the loaded list through categories and one-shot signals through events, and
 * CategoriesActivity observes both. The cart and login use cases are only passed on to
 * BaseCartViewModel. loadCategories runs at most one load at a time and remembers the running one
 * in loadJob.
 */
package ru.cynetro.tons.ui.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseCartViewModel
import app.core.CartRepository
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CategoriesRepository
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.LoadCategoriesCoroutine
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrdersApi
import app.core.SingleUseValue
import app.core.postEvent
import kotlinx.coroutines.Job
import ru.cynetro.tons.data.model.jsonapi.CategoryV3

class CategoriesViewModel(
        cartUpdateUseCase: CartUpdateUseCase,
        orderRequestUseCase: OrderRequestUseCase,
        cartsRepository: CartRepository,
        facebookLoginUseCase: FacebookLoginUseCase,
        loginRegisterUseCase: LoginRegisterUseCase,
        favoritesStoresHolder: FavoritesStoresHolder,
        cartOrdersUpdateUseCase: CartUpdateUseCase2,
        storeFrontUseCase: OrdersApi,
        val categoriesRepository: CategoriesRepository
) : BaseCartViewModel(
        cartUpdateUseCase, facebookLoginUseCase, loginRegisterUseCase, favoritesStoresHolder, cartOrdersUpdateUseCase, storeFrontUseCase, orderRequestUseCase, cartsRepository
) {

    val mutableEvents = MutableLiveData<SingleUseValue<Unit>>()
    val events: LiveData<SingleUseValue<Unit>> = mutableEvents

    val mutableCategories = MutableLiveData<List<CategoryV3>>()
    val categories: LiveData<List<CategoryV3>> = mutableCategories

    /**
     * This is null until the first load, and `?.isActive == true` treats null as not running.
     */
    var loadJob: Job? = null

    /**
     * Example: if a retry tap starts a load and onResume calls again before it finishes, the
     * second call returns at once with no event and no new request. A finished or cancelled job
     * allows a new load.
     */
    fun loadCategories(filterTag: Int) {
        // A load that is still running is not restarted
        if (loadJob?.isActive == true) return

        // A one-shot value is posted to events before the load starts, so observers are told each
        // time a new load begins.
        postEvent(mutableEvents)

        // The result list is posted to categories and failures go to errorEvent. The job is kept
        // so the next call can see whether this load is still active.
        loadJob = launch(
                { LoadCategoriesCoroutine(filterTag) },
                mutableCategories::postValue,
                { errorEvents.postEvent() }
        )
    }
}
