/*
 * Decides where an app start leads and announces the choice as one-shot Event values on LiveData
 * that StartActivity observes. checkStartupState reads the stored credentials, the location
 * permission status and the session state. The first matching case of its when wins. An authorized
 * user with credentials and a status other than -1 gets an asynchronous authorizedUserUpdate,
 * whose handlers report through savedAreaEvent, unsavedAreaEvent or errorSink. Every other start
 * is settled at once by preference flags, checked in a fixed order.
 */
package ru.cynetro.tons.ui.start

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseViewModel
import app.core.ComponentBundle
import app.core.CredentialsHelper
import app.core.Event
import app.core.PermissionStatusProvider
import app.core.PreferenceHelper
import app.core.ResultState2
import app.core.StartAreaSelectedHandler
import app.core.StartErrorHandler
import app.core.UserSession
import app.core.authorizedUserUpdate
import app.core.emit

class StartViewModel(
    private val credentialsHelper: CredentialsHelper,
    private val preferencesHelper: PreferenceHelper,
    private val permissionStatusProvider: PermissionStatusProvider,
    val componentBundle: ComponentBundle,
    private val userSession: UserSession) : BaseViewModel() {

    private val mutableOnboardingCompleted = MutableLiveData<Event<Unit>>()
    val onboardingCompleted: LiveData<Event<Unit>> = mutableOnboardingCompleted

    private val mutableAdvertisePermissionRequired = MutableLiveData<Event<Unit>>()
    val advertisePermissionRequired: LiveData<Event<Unit>> = mutableAdvertisePermissionRequired

    private val mutableOnboardingRequired = MutableLiveData<Event<Unit>>()
    val onboardingRequired: LiveData<Event<Unit>> = mutableOnboardingRequired

    private val mutableShareLocationRequired = MutableLiveData<Event<Unit>>()
    val shareLocationRequired: LiveData<Event<Unit>> = mutableShareLocationRequired

    /** Set once an authorized start finds an area saved; the user goes on to the shop. */
    val savedAreaEvent = MutableLiveData<Event<Unit>>()

    /** Set once an authorized start finds no area saved; the user goes on to share a location. */
    val unsavedAreaEvent = MutableLiveData<Event<Unit>>()

    /** Set when the authorized start fails. */
    val errorSink = MutableLiveData<Event<Unit?>>()

    val areaState = AreaState()

    val loadingState = LoadingState()

    /**
     * Holds plain mutable flags, not LiveData, so a change here notifies no observer.
     */
    class AreaState {
        var isLoading = false
        var isEnabled = false
    }

    /**
     * The setters use value rather than postValue, so they must be called on the main thread.
     */
    class LoadingState {
        val loading = MutableLiveData<Boolean>()
        val error = MutableLiveData<Boolean>()

        fun setLoading(value: Boolean) {
            loading.value = value
        }

        fun setError(value: Boolean) {
            error.value = value
        }
    }

    /** An area counts as saved when StoreInfo holds an area id other than -1. */
    fun isAreaSaved(): Boolean = componentBundle.repository.storeInfo.loadAreaId() != -1

    /**
     * The typed preference is read first. Only when it is null does the raw key decide, and that
     * key defaults to true. Even a true flag yields false below Android 12. For example, a true
     * flag on API 30 gives false.
     */
    fun shouldShowAdvertisePermission(): Boolean {
        val value = preferencesHelper.requiredShowAdvertisePermission
            ?: preferencesHelper.preferences.getBoolean(
                "ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_SHOW_ADVERTISE_PERMISSION",
                true
            )
        return value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    fun checkStartupState() {
        val credentials = credentialsHelper.loadCredentials()
        val permissionStatus = permissionStatusProvider.locationStatus()
        // Order matters: an authorized start never reaches the onboarding or permission checks,
        // even if their flags are still set.
        when {
            credentials != null && permissionStatus != -1 && userSession.currentState() == ResultState2.Status.Authorized ->
                launch(
                    { authorizedUserUpdate() },
                    StartAreaSelectedHandler(this),
                    StartErrorHandler(this)
                )
            // With no stored value the key reads true, so a fresh install sees onboarding first.
            preferencesHelper.preferences.getBoolean(
                "ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_ON_BOARDING_INIT",
                true
            ) -> mutableOnboardingRequired.emit()
            shouldShowAdvertisePermission() -> mutableAdvertisePermissionRequired.emit()
            // A status of -1 also blocks the authorized branch. For example, a signed-in user with
            // status -1, onboarding done and no advertise prompt lands here and is asked to share
            // a location.
            preferencesHelper.preferences.getBoolean(
                "ru.cynetro.tons.data.local.PreferenceHelper.KEY_REQUIRED_ON_BOARDING_SHARE_LOCATION",
                true
            ) || permissionStatus == -1 -> mutableShareLocationRequired.emit()
            else -> mutableOnboardingCompleted.emit()
        }
    }

}
