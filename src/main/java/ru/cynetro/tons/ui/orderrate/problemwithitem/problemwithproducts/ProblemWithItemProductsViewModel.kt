package ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.CartDependencies
import app.core.ChatComponents
import app.core.CreditItemSource
import app.core.EventLiveData
import app.core.SingleUseValue
import ru.cynetro.tons.data.model.IssueItem

/**
 * Only read-only LiveData views are exposed, and the mutable EventLiveData fields stay private, so
 * only this view model can post values.
 */
class ProblemWithItemProductsViewModel(private val cartDependencies: CartDependencies, private val chatComponents: ChatComponents) : BaseViewModel() {

    private val _errorEvent = EventLiveData<SingleUseValue<Unit>>()
    val errorEvent: LiveData<SingleUseValue<Unit>> = _errorEvent

    private val _loading = EventLiveData<SingleUseValue<Boolean>>()
    val loading: LiveData<SingleUseValue<Boolean>> = _loading

    private val _issueItem = EventLiveData<SingleUseValue<IssueItem>>()
    val issueItem: LiveData<SingleUseValue<IssueItem>> = _issueItem

    /**
     * Both lists travel in one Pair, so an observer always receives the credit item sources and
     * the issue items together.
     */
    private val _problemItems = EventLiveData<SingleUseValue<Pair<List<CreditItemSource>, List<IssueItem>>>>()
    val problemItems: LiveData<SingleUseValue<Pair<List<CreditItemSource>, List<IssueItem>>>> = _problemItems

}
