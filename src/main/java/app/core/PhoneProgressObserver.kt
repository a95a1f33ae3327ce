/*
 * Toggles AccountFragment's phone progress bar from Boolean events: true shows it and false sets
 * it GONE. It reads the event with getContent, not the if-not-handled variant.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer

/**
 * Shows or hides the phone progress bar.
 */
class PhoneProgressObserver<T>(val screen: AccountFragment) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        (t as Event<Boolean>).getContent()?.let { isVisible ->
            val progressBar = screen.viewBinding().layoutPhone.progressBarPhone
            progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
