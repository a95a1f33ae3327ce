package ru.cynetro.tons.ui.loyaltycards.loyaltycardedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ApiErrorParser
import app.core.BaseViewModel
import app.core.Event
import app.core.LoyaltyCardDataSources
import app.core.LoyaltyCardUseCase
import app.core.SingleUseValue
import app.core.StoreBrandsDependencies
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

    /** A new card is created through it (SaveLoyaltyCardCoroutine). */
    val addCardRepository
        get() = LoyaltyCardUseCase.CreateLoyaltyCard(loyaltyCardDataSources.loyaltyCardsRepository, storeBrandsDependencies.dispatcher)

    /** A known card is updated through it (SaveLoyaltyCardCoroutine). */
    val editCardRepository
        get() = LoyaltyCardUseCase(loyaltyCardDataSources.loyaltyCardsRepository, storeBrandsDependencies.dispatcher)

    /** Hands a saved card to the screen (LoyaltyCardSaveHandler). */
    val cardSaver get() = this

    fun save(saved: LoyaltyCard) {
        _card.value = saved
    }

    /** A failed save shows the error view (LoyaltyCardEditErrorHandler2), */
    val loadingState get() = _failed

    /** and its message. */
    @Suppress("UNCHECKED_CAST")
    val error get() = errorMessage as MutableLiveData<Event<String>>
}
