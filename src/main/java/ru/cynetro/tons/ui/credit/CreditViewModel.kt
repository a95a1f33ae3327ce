package ru.cynetro.tons.ui.credit

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.CreditsRepositoryBundle
import app.core.Event
import app.core.SettableLiveData
import app.core.postEmptyEvent
import app.core.postEvent
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.CreditSummary

class CreditViewModel(
    private val repository: CreditsRepositoryBundle
) : BaseViewModel() {

    private val _error: SettableLiveData<Event<Unit>> = SettableLiveData()
    val error: LiveData<Event<Unit>> = _error

    private val _finished: SettableLiveData<Event<Unit>> = SettableLiveData()
    val finished: LiveData<Event<Unit>> = _finished

    private val _creditSummary: SettableLiveData<Event<CreditSummary>> = SettableLiveData()
    val creditSummary: LiveData<Event<CreditSummary>> = _creditSummary

    /**
     * Each outcome goes out as an Event. finished is posted from the completion callback,
     * separately from the success and error posts.
     */
    fun getCreditSummary() {
        launch(
            doAsyncRequest = {
                withContext(repository.dispatcher) {
                    repository.getAvailableCreditSummary()
                }
            },
            doOnSuccess = {
                postEvent(_creditSummary, it)
            },
            doOnError = { postEmptyEvent(_error) },
            doOnCompletion = { postEmptyEvent(_finished) }
        )
    }
}
