package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.ListUIModel

class ListUiModelPoster(private val receiver: MutableLiveData<ListUIModel>) :
    (ListUIModel) -> Unit {
    override operator fun invoke(model: ListUIModel) {
        // postValue works from any thread; if several arrive before the main thread runs, only the
        // latest is delivered.
        receiver.postValue(model)
    }
}
