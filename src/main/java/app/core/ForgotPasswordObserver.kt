package app.core

import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordActivity
import ru.cynetro.tons.ui.forgotpassword.RequestPasswordOkActivity

class ForgotPasswordObserver<T>(private val activity: ForgotPasswordActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val event = value as Event<String>
        // Only a success not yet handled opens the confirmation; a redelivered one does nothing.
        if (event.getContentIfNotHandled() != null) {
            activity.startActivity(Intent(activity, RequestPasswordOkActivity::class.java))
        }
    }
}
