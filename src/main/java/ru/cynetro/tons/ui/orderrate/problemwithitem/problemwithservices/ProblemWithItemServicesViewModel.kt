package ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.EventLiveData
import app.core.RenderDependencies
import app.core.SingleUseValue
import app.core.ValuePair
import app.core.ValueProvider
import app.core.sendEvent
import app.core.sendUnitEvent
import ru.cynetro.tons.data.model.base.Result

class ProblemWithItemServicesViewModel(private val valuePair: ValuePair, private val renderDependencies: RenderDependencies) :
    BaseViewModel() {

    /**
     * The request yields an ArrayList, which is posted here as a read-only List.
     */
    private val _serviceItems = EventLiveData<SingleUseValue<List<ValueProvider>>>()
    val serviceItems: LiveData<SingleUseValue<List<ValueProvider>>> = _serviceItems

    private val _loading = EventLiveData<SingleUseValue<Boolean>>()
    val loading: LiveData<SingleUseValue<Boolean>> = _loading

    private val _errorEvent = EventLiveData<SingleUseValue<Unit>>()
    val errorEvent: LiveData<SingleUseValue<Unit>> = _errorEvent

    /**
     * The lambdas are passed to launchRequest by position, so their order decides which one
     * handles the result, the error and each loading state. Swapping them changes which event
     * fires.
     */
    fun handleProblemServicesListItems(request: suspend () -> Result<ArrayList<ValueProvider>>) {
        launchRequest(
            { request() },
            { result -> _serviceItems.sendEvent(result) },
            { _errorEvent.sendUnitEvent() },
            { _loading.sendEvent(true) },
            { _loading.sendEvent(false) }
        )
    }
}
