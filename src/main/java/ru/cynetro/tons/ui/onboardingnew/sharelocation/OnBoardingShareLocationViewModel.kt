package ru.cynetro.tons.ui.onboardingnew.sharelocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AreaHolder
import app.core.Event
import app.core.LogoutHelper
import app.core.ViewModelLauncher
import app.core.emit
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.domain.deliveryaddresses.AddressUseCase
import app.core.loginGuest

class OnBoardingShareLocationViewModel(
    private val logoutHelper: LogoutHelper,
    deliveryAddressUseCase: AddressUseCase,
    private val areaHolder: AreaHolder
) : ViewModelLauncher() {

    val shareLocationEvent: LiveData<Event<Unit>> = MutableLiveData()
    val onboardingLocationEvent: LiveData<Event<Unit>> = MutableLiveData()
    private val mutableOnboardingShareEvent = MutableLiveData<Event<Unit>>()
    val onboardingShareEvent: LiveData<Event<Unit>> = mutableOnboardingShareEvent

    fun createNewAddressByMap(deliveryAddress: DeliveryAddress) {
        val area = deliveryAddress.area
        val areaId = area?.id
        val areaName = area?.name
        // The selected area is usable only when it has both an id and a name
        if (areaId != null && areaName != null) {
            // The area is stored before the guest login starts, so it stays set even when the
            // login fails.
            areaHolder.setArea(area)
            launch({ loginGuest() }, {
                mutableOnboardingShareEvent.emit()
            }, {
                baseErrorEvent.emit()
            })
        } else {
            // A missing id or name reports the base error without storing the area or logging in.
            baseErrorEvent.emit()
        }
    }

    /** The guest sign-in, as LoginGuestCoroutine names its holder. */
    val repository get() = logoutHelper

    /** Records whether the share-location step is still required (false once an area is picked). */
    fun setSharing(sharing: Boolean) = areaHolder.storeInfo.saveRequiredOnBoardingShareLocation(sharing)
}
