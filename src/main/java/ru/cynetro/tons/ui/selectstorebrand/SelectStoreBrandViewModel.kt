package ru.cynetro.tons.ui.selectstorebrand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.StoreBrandsHolder
import app.core.postEvent
import app.core.postUnitEvent
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.StoreBrand

class SelectStoreBrandViewModel(private val repository: StoreBrandsHolder) : BaseViewModel() {

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>>
        get() = _closeEvent

    private val _storeBrands = MutableLiveData<Event<List<StoreBrand>>>()
    val storeBrands: LiveData<Event<List<StoreBrand>>>
        get() = _storeBrands

    fun getAllStoreBrandsData() {
        // Loading is switched to repository.dispatcher. The list is posted only from onSuccess,
        // while the close event is posted from onComplete.
        launch(
            resultProvider = {
                withContext(repository.dispatcher) { repository.loadStoreBrands() }
            },
            onSuccess = {
                _storeBrands.postEvent(it)
            },
            onComplete = {
                _closeEvent.postUnitEvent()
            }
        )
    }
}
