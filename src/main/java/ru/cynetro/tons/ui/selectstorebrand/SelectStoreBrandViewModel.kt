package ru.cynetro.tons.ui.selectstorebrand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.StoreBrandsHolder
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.StoreBrand

class SelectStoreBrandViewModel(private val repository: StoreBrandsHolder) : BaseViewModel() {

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>>
        get() = _closeEvent

    private val _storeBrands = MutableLiveData<Event<List<StoreBrand>>>()
    val storeBrands: LiveData<Event<List<StoreBrand>>>
        get() = _storeBrands

    /** 1 while the brands load, 2 once they are listed, 3 when the load failed. */
    private val _screenState = MutableLiveData<Int>()
    val screenState: LiveData<Int>
        get() = _screenState

    /** Confirms the pick: the screen closes (its closeEvent observer). */
    fun onConfirmClick() {
        _closeEvent.value = Event(Unit)
    }

    fun getAllStoreBrandsData() {
        // Loading is switched to repository.dispatcher. The list is posted only on success; a
        // failure shows the error view, whose retry loads again.
        launchForResult(
            block = {
                withContext(repository.dispatcher) { repository.storeBrandsRepository.getStoreBrands() }
            },
            onSuccess = {
                _storeBrands.value = Event(it)
                _screenState.value = 2
            },
            onError = {
                handleError(it)
                _screenState.postValue(3)
            },
            onStart = { _screenState.value = 1 }
        )
    }
}
