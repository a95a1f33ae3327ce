package ru.cynetro.tons.ui.specialrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.CheckoutDependencies
import app.core.Event
import app.core.RepositoryBundle7
import app.core.RepositoryBundle9
import app.core.SingleUseValue
import app.core.SpecialRequestErrorHandler2
import app.core.SpecialRequestSentHandler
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

    /** The sent signal, as SpecialRequestSentHandler tells it. */
    val sentMessage: MutableLiveData<Event<Unit>>
        get() = mutableResult

    /** The messages the screen shows, as SpecialRequestErrorHandler2 posts them. */
    val errors: MutableLiveData<SingleUseValue<String>>
        get() = mutableError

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
            SpecialRequestErrorHandler2(this),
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
            SpecialRequestSentHandler(this),
            SpecialRequestErrorHandler2(this),
            { mutableProgress.postValue(true) },
            { mutableProgress.postValue(false) }
        )
    }
}
