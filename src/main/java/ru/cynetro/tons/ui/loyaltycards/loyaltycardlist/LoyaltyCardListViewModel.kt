package ru.cynetro.tons.ui.loyaltycards.loyaltycardlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.LoyaltyCardDataSources
import app.core.LoyaltyCardsHolder
import app.core.LoyaltyStoreRepositories
import app.core.SingleUseValue
import app.core.postError
import app.core.postUpdate
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result
import app.core.ApiErrorParser
import java.util.NoSuchElementException

class LoyaltyCardListViewModel(
    private val dataSources: LoyaltyCardDataSources,
    private val storeRepositories: LoyaltyStoreRepositories,
    private val loyaltyCardsHolder: LoyaltyCardsHolder
) : BaseViewModel() {

    private val _loading = MutableLiveData<SingleUseValue<Unit>>()
    val loading: LiveData<SingleUseValue<Unit>>
        get() = _loading

    private val _loaded = MutableLiveData<SingleUseValue<Unit>>()
    val loaded: LiveData<SingleUseValue<Unit>>
        get() = _loaded

    private val _empty = MutableLiveData<SingleUseValue<Unit>>()
    val empty: LiveData<SingleUseValue<Unit>>
        get() = _empty

    private val _cards = MutableLiveData<List<LoyaltyCard>>()
    val cards: LiveData<List<LoyaltyCard>>
        get() = _cards

    private val _error = MutableLiveData<SingleUseValue<Int>>()
    val error: LiveData<SingleUseValue<Int>>
        get() = _error

    private val _errorMessage = MutableLiveData<SingleUseValue<Int>>()
    val errorMessage: LiveData<SingleUseValue<Int>>
        get() = _errorMessage

    private val _retry = MutableLiveData<SingleUseValue<Int>>()
    val retry: LiveData<SingleUseValue<Int>>
        get() = _retry

    /**
     * The request runs inside launch. The loading event fires while it runs, and a failure posts
     * failureEvent rather than error.
     */
    fun getLoyaltyCards(request: suspend () -> Result<List<LoyaltyCard>>) {
        launch(
            view = { request() },
            success = { handleLoyaltyCards(it) },
            error = { postUpdate(failureEvent) },
            loading = { postUpdate(_loading) },
        )
    }

    /**
     * A NoSuchElementException counts as an empty result, not a failure: the list is cleared and
     * the empty event fires. Any other error becomes a parsed message event.
     */
    override fun onError(error: Throwable) {
        if (error is NoSuchElementException) {
            _cards.value = listOf()
            postUpdate(_empty)
        } else {
            postError(failureMessageEvent, ApiErrorParser.parse(error))
        }
    }

    /**
     * The list is set before the event is posted, so observers of empty or loaded already see the
     * current cards. Setting value directly means this must run on the main thread.
     */
    private fun handleLoyaltyCards(list: List<LoyaltyCard>) {
        _cards.value = list
        if (list.isEmpty()) {
            postUpdate(_empty)
        } else {
            postUpdate(_loaded)
        }
    }

}
