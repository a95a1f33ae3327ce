package ru.cynetro.tons.ui.specialrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.CheckoutDependencies
import app.core.Event
import app.core.RepositoryBundle7
import app.core.RepositoryBundle9
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest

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

}
