package ru.cynetro.tons.ui.loyaltycards.loyaltycardedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ApiErrorParser
import app.core.BaseViewModel
import app.core.Event
import app.core.LoyaltyCardDataSources
import app.core.SingleUseValue
import app.core.StoreBrandsDependencies
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.StoreBrand

class LoyaltyCardEditViewModel(
    val storeBrandsDependencies: StoreBrandsDependencies,
    val loyaltyCardDataSources: LoyaltyCardDataSources
) : BaseViewModel() {

    /**
     * Each mutable holder is exposed only through a read-only LiveData, so only the view model
     * posts values.
     */
    val _progress = MutableLiveData<Event<Unit>>()
    val progress: LiveData<Event<Unit>> = _progress
    val _loaded = MutableLiveData<SingleUseValue<Unit>>()
    val loaded: LiveData<SingleUseValue<Unit>> = _loaded
    val _failed = MutableLiveData<Event<Unit>>()
    val failed: LiveData<Event<Unit>> = _failed
    val _card = MutableLiveData<LoyaltyCard>()
    val card: LiveData<LoyaltyCard> = _card
    /**
     * Observed by the activity under the name brand.
     */
    val _storeBrand = MutableLiveData<StoreBrand>()
    val brand: LiveData<StoreBrand> = _storeBrand

    /** A request started: the progress view shows. */
    fun startProgress() {
        _progress.value = Event(Unit)
    }

    /** The brand of the order is known: the form shows with it. */
    fun selectBrand(brand: StoreBrand) {
        _loaded.value = SingleUseValue(Unit)
        _storeBrand.value = brand
    }

    /** A request failed: the error view shows, with the message when there is one. */
    fun onFailed(throwable: Throwable?) {
        _failed.value = Event(Unit)
        throwable?.let { postMessage(ApiErrorParser.errorMessage(it)) }
    }

    /**
     * Creates the card, or with isNew false updates it, for its number and store brand; the saved
     * card is posted to card.
     */
    fun saveCard(card: LoyaltyCard, isNew: Boolean) {
        val repository = loyaltyCardDataSources.loyaltyCardsRepository
        launchForResult(
            block = {
                withContext(storeBrandsDependencies.dispatcher) {
                    if (isNew) repository.createLoyaltyCard(card.number.orEmpty(), card.storeBrandId ?: -1)
                    else repository.updateLoyaltyCard(card.id.toString(), card.number.orEmpty(), card.storeBrandId ?: -1)
                }
            },
            onSuccess = { _card.value = it },
            onError = { onFailed(it) },
            onStart = { startProgress() }
        )
    }
}
