package ru.cynetro.tons.ui.loyaltycards.loyaltycardlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.LoyaltyCardDataSources
import app.core.LoyaltyCardRefreshHandler
import app.core.LoyaltyCardSelectAction
import app.core.LoyaltyCardsHolder
import app.core.RemoveConfirmCoroutine
import app.core.SingleUseValue
import app.core.postEvent
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result
import app.core.ApiErrorParser
import java.util.NoSuchElementException

class LoyaltyCardListViewModel(
    val dataSources: LoyaltyCardDataSources,
    val loyaltyCardsHolder: LoyaltyCardsHolder
) : BaseViewModel() {

    /** The id of a card just deleted (LoyaltyCardRefreshHandler); the list drops it (LoyaltyCardCountObserver). */
    val deleteEvent = MutableLiveData<Event<Int>>()

    /** The id of the card picked in the list (LoyaltyCardSelectAction); the list checks it (LoyaltyCardListObserver). */
    val selectedCardId = MutableLiveData<Event<Int>>()

    /** A card picked in the list: its id is published (LoyaltyCardSelectAction). */
    fun selectCard(card: LoyaltyCard) {
        card.id?.let { LoyaltyCardSelectAction(this, it)() }
    }

    private val _progress = MutableLiveData<SingleUseValue<Unit>>()
    val progress: LiveData<SingleUseValue<Unit>>
        get() = _progress

    private val _loaded = MutableLiveData<SingleUseValue<Unit>>()
    val loaded: LiveData<SingleUseValue<Unit>>
        get() = _loaded

    private val _empty = MutableLiveData<SingleUseValue<Unit>>()
    val empty: LiveData<SingleUseValue<Unit>>
        get() = _empty

    private val _cards = MutableLiveData<List<LoyaltyCard>>()
    val cards: LiveData<List<LoyaltyCard>>
        get() = _cards

    private val _error = MutableLiveData<SingleUseValue<Unit>>()
    val error: LiveData<SingleUseValue<Unit>>
        get() = _error

    private val _retry = MutableLiveData<SingleUseValue<Int>>()
    val retry: LiveData<SingleUseValue<Int>>
        get() = _retry

    /**
     * The request runs inside launch. The progress event fires as it starts, and a failure goes
     * to onError.
     */
    fun getLoyaltyCards(request: suspend () -> Result<List<LoyaltyCard>>) {
        launchForResult(
            block = { request() },
            onSuccess = { handleLoyaltyCards(it) },
            onError = { onError(it) },
            onStart = { postEvent(_progress) },
        )
    }

    /**
     * Deletes the card on the server (RemoveConfirmCoroutine), then its id goes to deleteEvent
     * (LoyaltyCardRefreshHandler) and the list drops it.
     */
    @Suppress("UNCHECKED_CAST")
    fun deleteCard(card: LoyaltyCard) {
        val id = card.id ?: return
        launch(
            block = { RemoveConfirmCoroutine(this@LoyaltyCardListViewModel, id)() as Result<Unit> },
            onSuccess = LoyaltyCardRefreshHandler(this, id),
            onError = { onError(it) }
        )
    }

    /**
     * A NoSuchElementException counts as an empty result, not a failure: the list is cleared and
     * the empty event fires. Any other error fires the error event with its parsed message.
     */
    fun onError(error: Throwable?) {
        if (error is NoSuchElementException) {
            _cards.value = listOf()
            postEvent(_empty)
        } else {
            postEvent(_error)
            error?.let { postMessage(ApiErrorParser.errorMessage(it)) }
        }
    }

    /**
     * The list is set before the event is posted, so observers of empty or loaded already see the
     * current cards. Setting value directly means this must run on the main thread.
     */
    private fun handleLoyaltyCards(list: List<LoyaltyCard>) {
        _cards.value = list
        if (list.isEmpty()) {
            postEvent(_empty)
        } else {
            postEvent(_loaded)
        }
    }

}
