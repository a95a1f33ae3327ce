package ru.cynetro.tons.ui.specialrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.CheckoutDependencies
import app.core.Event
import app.core.RepositoryBundle7
import app.core.RepositoryBundle9
import app.core.PostValueAdapter
import app.core.SingleUseValue
import app.core.SpecialRequestErrorHandler2
import app.core.SpecialRequestSentHandler
import app.core.EditSpecialRequestUseCase
import app.core.SpecialRequestUploadCoroutine
import app.core.editSpecialRequest
import app.core.fetchSpecialRequest
import java.io.File
import ru.cynetro.tons.data.model.base.Result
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

    /** The bundle a request is loaded through (SpecialRequestFetcher). */
    val repositories: RepositoryBundle9
        get() = repositoryBundle9

    /** Makes a new request in the current order (SpecialRequestUploadCoroutine, SpecialRequestCreateCoroutine). */
    val createRequestUseCase: CheckoutDependencies
        get() = checkoutDependencies

    /** Saves the changes to a loaded request (SpecialRequestEditContinuation). */
    val repositoryBundle = EditSpecialRequestUseCase(repositoryBundle7)

    /** The item whose request was loaded; null while a new request is being made. */
    private var itemId: Int? = null

    /** Loads the request of this item into specialRequest; progress shows while it loads. */
    fun loadSpecialRequest(itemId: Int) {
        this.itemId = itemId
        launchForResult(
            {
                @Suppress("UNCHECKED_CAST")
                fetchSpecialRequest(itemId) as Result<SpecialRequest>
            },
            PostValueAdapter(mutableSpecialRequest),
            SpecialRequestErrorHandler2(this),
            { mutableProgress.postValue(true) },
            { mutableProgress.postValue(false) }
        )
    }

    /**
     * Saves the request: the loaded one is updated (deleted at an amount of nought), otherwise a
     * new one is made in the current store and order. Result fires once the request is saved.
     */
    fun editSpecialRequest(quantity: Double, photo: File?, name: String?, description: String?) {
        val params = SpecialRequestParams(
            name = name,
            quantity = quantity.toString(),
            description = description,
            itemId = itemId
        )
        launchForResult(
            {
                @Suppress("UNCHECKED_CAST")
                (if (itemId != null) editSpecialRequest(photo, params)
                else SpecialRequestUploadCoroutine(this@SpecialRequestViewModel, photo, params).upload()) as Result<SpecialRequest>
            },
            SpecialRequestSentHandler(this),
            SpecialRequestErrorHandler2(this),
            { mutableProgress.postValue(true) },
            { mutableProgress.postValue(false) }
        )
    }
}
