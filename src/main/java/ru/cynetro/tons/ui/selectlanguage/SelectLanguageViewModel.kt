/*
 * Changes the app language. For a logged-in user the new alias is first sent to the profile, and
 * only on success is it stored in preferences and announced through languageSaved; otherwise it is
 * stored and announced at once. Picking the language already set does nothing.
 */
package ru.cynetro.tons.ui.selectlanguage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.core.BaseViewModel
import app.core.CredentialsHelper
import app.core.Event
import app.core.PreferenceHelper
import app.core.ProfileRepository
import app.core.emit


class SelectLanguageViewModel(
    val preferenceHelper: PreferenceHelper,
    private val credentialsHelper: CredentialsHelper,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Public and mutable so the activity can publish the current language into it.
     */
    val mutableLanguageEvent = MutableLiveData<Event<String>>()
    val languageEvent: LiveData<Event<String>> = mutableLanguageEvent

    private val mutableLanguageSaved = MutableLiveData<Event<Unit>>()
    val languageSaved: LiveData<Event<Unit>> = mutableLanguageSaved

    /** The language picked ([setLanguage]). */
    fun selectLanguage(alias: String) = setLanguage(alias)

    fun setLanguage(alias: String) {
        if (preferenceHelper.currentLanguage() == alias) { return }
        // The target is the tapped language alias.
        val newLanguage = alias

        // If the profile update fails, the stored language stays unchanged and the error goes to
        // handleError.
        if (credentialsHelper.isLoggedIn()) {
            launch(
                block = { profileRepository.updateLanguage(newLanguage) },
                onSuccess = {
                    preferenceHelper.setLanguage(newLanguage)
                    mutableLanguageSaved.emit()
                },
                onError = { handleError(it) })
        } else {
            preferenceHelper.setLanguage(newLanguage)
            mutableLanguageSaved.emit()
        }
    }
}
