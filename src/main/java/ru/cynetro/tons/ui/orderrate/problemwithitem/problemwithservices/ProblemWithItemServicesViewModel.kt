package ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.RenderDependencies
import app.core.ValuePair
import app.core.ValueProvider
import app.core.postEvent
import app.core.publish
import ru.cynetro.tons.data.model.base.Result

class ProblemWithItemServicesViewModel(val valuePair: ValuePair, val renderDependencies: RenderDependencies) :
    BaseViewModel() {

    /**
     * The request yields an ArrayList, which is posted here as a read-only List.
     */
    /** Where GetServicesCoroutine loads the services list: the render dependencies' dispatcher and rating holder. */
    val servicesRepository: RenderDependencies get() = renderDependencies

    private val _serviceItems = MutableLiveData<Event<List<ValueProvider>>>()
    val serviceItems: LiveData<Event<List<ValueProvider>>> = _serviceItems

    private val _servicesLoading = MutableLiveData<Event<Boolean>>()
    val servicesLoading: LiveData<Event<Boolean>> = _servicesLoading

    private val _errorEvent = MutableLiveData<Event<Unit>>()
    val errorEvent: LiveData<Event<Unit>> = _errorEvent

    /**
     * The lambdas are passed to launchForResult by position, so their order decides which one
     * handles the result, the error and each loading state. Swapping them changes which event
     * fires.
     */
    fun handleProblemServicesListItems(request: suspend () -> Result<ArrayList<ValueProvider>>) {
        launchForResult(
            { request() },
            { result -> _serviceItems.publish(result) },
            { _errorEvent.postEvent() },
            { _servicesLoading.publish(true) },
            { _servicesLoading.publish(false) }
        )
    }
}
