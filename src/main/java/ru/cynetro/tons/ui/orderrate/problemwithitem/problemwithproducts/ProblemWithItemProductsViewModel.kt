package ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.CartDependencies2
import app.core.ChatComponents
import app.core.CreditItemSource
import app.core.Event
import ru.cynetro.tons.data.model.IssueItem

/**
 * Observers read the LiveData views; the mutable fields are written by the handlers the page
 * passes to launchForResult.
 */
class ProblemWithItemProductsViewModel(val cartDependencies: CartDependencies2, val chatComponents: ChatComponents) : BaseViewModel() {

    /** The rated order's loader: the order, its rating and the issue reasons (getDataWithRating). */
    val getOrderV2IssueRatingInteractor: CartDependencies2 get() = cartDependencies

    val _errorEvent = MutableLiveData<Event<Unit>>()
    val errorEvent: LiveData<Event<Unit>> = _errorEvent

    val _productsLoading = MutableLiveData<Event<Boolean>>()
    val productsLoading: LiveData<Event<Boolean>> = _productsLoading

    val _issueItem = MutableLiveData<Event<IssueItem>>()
    val issueItem: LiveData<Event<IssueItem>> = _issueItem

    /**
     * Both lists travel in one Pair, so an observer always receives the credit item sources and
     * the issue items together.
     */
    val _problemItems = MutableLiveData<Event<Pair<List<CreditItemSource>, List<IssueItem>>>>()
    val problemItems: LiveData<Event<Pair<List<CreditItemSource>, List<IssueItem>>>> = _problemItems

}
