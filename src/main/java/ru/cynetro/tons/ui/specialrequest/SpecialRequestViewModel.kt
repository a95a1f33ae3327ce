package ru.cynetro.tons.ui.specialrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.CheckoutDependencies
import app.core.Event
import app.core.RepositoryBundle7
import app.core.RepositoryBundle9
import app.core.SingleUseValue
import app.core.getMessage
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import ru.cynetro.tons.data.model.params.SpecialRequestParams

class SpecialRequestViewModel(
    private val repositoryBundle7: RepositoryBundle7,
    private val repositoryBundle9: RepositoryBundle9,
    private val checkoutDependencies: CheckoutDependencies
) : BaseViewModel() {

    /**
     * Each settable holder is published as read-only LiveData, so only this view model can set
     * values; result carries a bare Unit signal.
     */
    private val mutableSpecialRequest = MutableLiveData<SpecialRequest>()
    val specialRequest: LiveData<SpecialRequest> = mutableSpecialRequest

    private val mutableResult = MutableLiveData<Event<Unit>>()
    val result: LiveData<Event<Unit>> = mutableResult

    private val mutableProgress = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = mutableProgress

    private val mutableError = MutableLiveData<SingleUseValue<String>>()
    val error: LiveData<SingleUseValue<String>> = mutableError

    /** The item whose request was loaded; null while a new request is being made. */
    private var itemId: Int? = null

    /** Loads the request of this item into specialRequest; progress shows while it loads. */
    fun loadSpecialRequest(itemId: Int) {
        this.itemId = itemId
        launchForResult(
            {
                withContext(repositoryBundle9.dispatcher) {
                    repositoryBundle9.specialRequestRepository.fetch(SpecialRequestParams(storeId = repositoryBundle9.storesRepository.getStoreId(), itemId = itemId))
                }
            },
            { mutableSpecialRequest.postValue(it) },
            { throwable ->
                mutableProgress.postValue(false)
                throwable?.let { mutableError.postValue(SingleUseValue(it.getMessage())) }
            },
            { mutableProgress.postValue(true) },
            { mutableProgress.postValue(false) }
        )
    }

    /**
     * Saves the request: the loaded one is updated, otherwise a new one is made in the current
     * store. The photo comes as base64; result fires once the request is saved.
     */
    fun editSpecialRequest(quantity: Double, photo: String?, name: String?, description: String?) {
        val repository = repositoryBundle9.specialRequestRepository
        val params = SpecialRequestParams(
            name = name,
            photos = photo?.let { listOf(it) },
            quantity = quantity.toString(),
            description = description,
            storeId = repositoryBundle9.storesRepository.getStoreId(),
            itemId = itemId
        )
        launchForResult(
            {
                withContext(repositoryBundle9.dispatcher) {
                    if (itemId != null) repository.update(params) else repository.create(params)
                }
            },
            { mutableResult.postValue(Event(Unit)) },
            { throwable ->
                mutableProgress.postValue(false)
                throwable?.let { mutableError.postValue(SingleUseValue(it.getMessage())) }
            },
            { mutableProgress.postValue(true) },
            { mutableProgress.postValue(false) }
        )
    }
}
