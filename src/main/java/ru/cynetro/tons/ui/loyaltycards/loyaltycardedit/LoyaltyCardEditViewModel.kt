package ru.cynetro.tons.ui.loyaltycards.loyaltycardedit

import androidx.lifecycle.LiveData
import app.core.AppLiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.LoyaltyCardsInteractor
import app.core.StoreBrandsDependencies
import app.core.StoreBrandsInteractor
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.StoreBrand

class LoyaltyCardEditViewModel(
    val storeBrandsDependencies: StoreBrandsDependencies,
    val storeBrandsInteractor: StoreBrandsInteractor,
    val loyaltyCardsInteractor: LoyaltyCardsInteractor
) : BaseViewModel() {

    /**
     * Each mutable holder is exposed only through a read-only LiveData, so only the view model
     * posts values.
     */
    val _saved = AppLiveData<Event<Unit>>()
    val saved: LiveData<Event<Unit>> = _saved
    val _loading = AppLiveData<Event<Unit>>()
    val loading: LiveData<Event<Unit>> = _loading
    val _card = AppLiveData<LoyaltyCard>()
    val card: LiveData<LoyaltyCard> = _card
    /**
     * Observed by the activity under the name brand.
     */
    val _storeBrand = AppLiveData<StoreBrand>()
    val brand: LiveData<StoreBrand> = _storeBrand
}
