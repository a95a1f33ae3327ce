/*
 * A function object that forwards each product list UI model to the given LiveData with postValue.
 * Observers receive it on the main thread, and when several values are posted quickly only the
 * latest may be delivered.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product

class ListUiModelPoster(private val receiver: MutableLiveData<ListUIModel<Product>>) :
    (ListUIModel<Product>) -> Unit {
    override operator fun invoke(model: ListUIModel<Product>) {
        receiver.postValue(model)
    }
}
