package app.core

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product

/** Sets [value] as the list shown; call on the main thread. */
fun <T> MutableLiveData<List<T>>.update(value: List<T>) {
    this.value = value
}

/** Sends a new Unit event ([emit]), as the favourites' error handler notices a failure. */
fun MutableLiveData<Event<Unit>>.notice() = emit()

/** Posts [message] as a new event from any thread, on a view model's message live data behind its LiveData face. */
fun LiveData<Event<String>>.post(message: String) = (this as MutableLiveData<Event<String>>).postValue(Event(message))

/** The list held; null before the first one. */
val <T> LiveData<List<T>>.items: List<T>?
    get() = value

/** The filters held ([items]), as the empty-filters view reads them. */
fun <T> LiveData<List<T>>.getFilterCategoriesList(): List<T>? = value

/** Shows how many filter values are chosen; hidden while none is. */
fun TextView.setCountText(count: Int) {
    text = count.toString()
    isVisible = count > 0
}

/** Empties a view model's live data behind its LiveData face ([ErrorNotifier.clear]), as the diets' error handler ends the loading. */
fun ErrorNotifier.clear(liveData: LiveData<*>) = clear(liveData as MutableLiveData<*>)

/** An observer of a live data's changes (androidx's Observer), as the shop's message observer names it. */
typealias ChangeObserver<T> = Observer<T>

/** Asks for the list to load again: a new Unit event ([emit]). */
fun MutableLiveData<Event<Unit>>.notifyRefresh() = emit()

/** The same, as LoadProductsAction asks the department's products to load again. */
fun reload(trigger: MutableLiveData<Event<Unit>>) = trigger.emit()

/** Empties a product list the screen shows: no products, no next page. */
fun resetList(list: LiveData<ListUIModel<Product>>) {
    (list as MutableLiveData<ListUIModel<Product>>).value = ListUIModel(false, emptyList())
}
