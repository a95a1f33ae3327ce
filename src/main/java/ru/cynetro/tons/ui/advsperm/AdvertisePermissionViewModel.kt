package ru.cynetro.tons.ui.advsperm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.PermissionStatusProvider
import app.core.PreferenceHelper
import app.core.SingleUseValue
import app.core.postEvent

/**
 * Decides which screen follows this one and records that the advertise permission screen no longer
 * needs showing.
 */
class AdvertisePermissionViewModel(
    private val preferencesHelper: PreferenceHelper,
    private val permissionStatusProvider: PermissionStatusProvider
) : BaseViewModel() {

    private val _openLocation = MutableLiveData<SingleUseValue<Unit>>()
    val openLocation: LiveData<SingleUseValue<Unit>> = _openLocation

    private val _openAdvertise = MutableLiveData<SingleUseValue<Unit>>()
    val openAdvertise: LiveData<SingleUseValue<Unit>> = _openAdvertise

    fun processPermission() {

        val helper = preferencesHelper
        val requiredShow: Boolean? = false
        // The preference is written only when the cached value changes
        if (helper.requiredShowAdvertisePermission != requiredShow) {
            helper.requiredShowAdvertisePermission = requiredShow
            // The `== true` check stores a null value as false.
            helper.preferences.edit()
                .putBoolean(
                    "ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_SHOW_ADVERTISE_PERMISSION",
                    requiredShow == true
                ).apply()
        }

        val locationPermissionState = permissionStatusProvider.locationStatus()

        // The shop (openAdvertise) opens only when the share-location onboarding flag is false and
        // the location status is not -1. A missing flag reads as true, so location opens instead.
        if (!preferencesHelper.preferences.getBoolean(
                "ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_ON_BOARDING_SHARE_LOCATION",
                true
            ) && locationPermissionState != -1
        ) {

            postEvent(_openAdvertise)

        } else {
            postEvent(_openLocation)
        }
    }

}
