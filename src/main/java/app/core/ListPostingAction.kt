/*
 * Callback that posts each list model it receives to the held observable data.
 */
package app.core

import ru.cynetro.tons.data.model.ListUIModel

class ListPostingAction(private val liveData: ObservableData<ListUIModel>) : (ListUIModel) -> Unit {
    override fun invoke(p1: ListUIModel) {
        liveData.postValue(p1)
    }
}
