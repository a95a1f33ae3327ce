/*
 * Loads the available credit summary through CreditsRepositoryBundle on that repository's
 * dispatcher, and reports the result on three LiveData streams of one-shot Event values: the
 * summary, an error signal and a finished signal.
 */
package ru.cynetro.tons.ui.credit

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.CreditsRepositoryBundle
import app.core.Event
import androidx.lifecycle.MutableLiveData
import app.core.postEvent
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.CreditSummary

class CreditViewModel(
    private val repository: CreditsRepositoryBundle
) : BaseViewModel() {

    private val _error: MutableLiveData<Event<Unit>> = MutableLiveData()
    val error: LiveData<Event<Unit>> = _error

    private val _finished: MutableLiveData<Event<Unit>> = MutableLiveData()
    val finished: LiveData<Event<Unit>> = _finished

    private val _creditSummary: MutableLiveData<Event<CreditSummary>> = MutableLiveData()
    val creditSummary: LiveData<Event<CreditSummary>> = _creditSummary

    fun getCreditSummary() {
        launchForResult(
            block = {
                withContext(repository.dispatcher) {
                    repository.getAvailableCreditSummary()
                }
            },
            onSuccess = {
                _creditSummary.postValue(Event(it ?: return@launchForResult))
            },
            onError = { _error.postEvent() },
            onEnd = { _finished.postEvent() }
        )
    }
}
