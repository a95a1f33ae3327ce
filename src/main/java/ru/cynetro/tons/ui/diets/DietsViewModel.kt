/*
 * Loads the store's diet filter tags for the diets screen on top of the shared cart view model,
 * passing its other dependencies straight to BaseCartViewModel. loadDiets posts a loading event
 * and runs getDiets in a job. On success it posts the list to dietsData; on failure it hands the
 * error to DietsErrorHandler and then posts errorEvents. The job field stops a second load from
 * starting while one is still running.
 */
package ru.cynetro.tons.ui.diets

import androidx.lifecycle.LiveData
import app.core.BaseCartViewModel
import app.core.CartUpdateUseCase
import app.core.CartUpdateUseCase2
import app.core.CartRepository
import app.core.DietsRepository
import app.core.getDiets
import app.core.Event
import app.core.FacebookLoginUseCase
import app.core.FavoritesStoresHolder
import app.core.LoginRegisterUseCase
import app.core.OrderRequestUseCase
import app.core.OrdersApi
import app.core.postEvent
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag
import app.core.DietsErrorHandler
import app.core.onAnyError

class DietsViewModel(
    cartUpdateUseCase: CartUpdateUseCase,
    orderRequestUseCase: OrderRequestUseCase,
    cartsRepositoryHolder: CartRepository,
    facebookLoginUseCase: FacebookLoginUseCase,
    loginRegisterUseCase: LoginRegisterUseCase,
    favoritesStoresHolder: FavoritesStoresHolder,
    cartUpdateUseCaseNew: CartUpdateUseCase2,
    ordersApi: OrdersApi,
    private val dietsRepository: DietsRepository
) : BaseCartViewModel(
    cartUpdateUseCase,
    facebookLoginUseCase,
    loginRegisterUseCase,
    favoritesStoresHolder,
    cartUpdateUseCaseNew,
    ordersApi,
    orderRequestUseCase,
    cartsRepositoryHolder
) {
    private val loadingInternal = MutableLiveData<Event<Unit>>()

    val loadingEvent: LiveData<Event<Unit>> = loadingInternal

    /**
     * Public and mutable; tags is the read-only view the screen observes.
     */
    val dietsData = MutableLiveData<List<StoreFrontFilterTag>>()

    val tags: LiveData<List<StoreFrontFilterTag>> = dietsData

    /** The messages the screen shows, as DietsErrorHandler shows a failure's. */
    val errorState: LiveData<Event<String>>
        get() = errorMessage

    /**
     * The running load, if any; replaced on each started load.
     */
    private var job: Job? = null

    /** The store's filter tags, as getDiets reads them. */
    val dietRepository: DietsRepository
        get() = dietsRepository

    fun loadDiets() {
        // If onResume and a retry tap come close together, the second call returns here and posts
        // no loading event.
        if (job?.isActive == true) return

        // Posted before the job starts, so the loading view shows even if the load fails at once.
        loadingInternal.postEvent()
        job = launch(
            block = {
                getDiets()
            },
            onSuccess = dietsData::postValue,
            onError = {
                DietsErrorHandler(this).onAnyError()(it)
                errorEvents.postEvent()
            }
        )
    }
}
