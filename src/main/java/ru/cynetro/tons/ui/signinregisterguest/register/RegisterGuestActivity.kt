/*
 * Shows the guest sign-up form and ties it to RegisterGuestViewModel. The model's message, error
 * and success streams go to their observers, and its loading flag drives the progress bar and the
 * button. The create-account button is left to ItemClickListener, which reads the form through
 * registerBinding and registerViewModel. The observers are bound to this activity's lifecycle, so
 * LiveData delivers to them only while it is started.
 */
package ru.cynetro.tons.ui.signinregisterguest.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.core.ActivityRegisterGuestBinding
import app.core.HiltRegisterGuestActivity
import app.core.BaseOrderActivity
import app.core.ErrorObserver
import app.core.ItemClickListener
import app.core.RegisterGuestResultObserver
import app.core.RegisterGuestSuccessObserver
import com.tons.consumer.R

class RegisterGuestActivity : HiltRegisterGuestActivity() {

    companion object {
        const val ZERO = 0

        fun start(cameFrom: BaseOrderActivity) {
            val intent = Intent(cameFrom, RegisterGuestActivity::class.java)
            // The calling activity starts it under request code 184, the code its result comes
            // back with.
            cameFrom.startForResult(184, intent)
        }
    }

    /**
     * Inflated on first read, which is setContentView in onCreate, and the same views are reused
     * after that.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRegisterGuestBinding.inflate(layoutInflater) }
    private val viewModel: RegisterGuestViewModel by viewModels()

    /** The form's views and its view model, as the create-account button (ItemClickListener) reads them. */
    val registerBinding get() = binding
    val registerViewModel get() = viewModel

    override fun screenName(): String {
        return "Create Account"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        viewModel.message.observe(this,RegisterGuestResultObserver(this))
        // While a request runs, the progress bar shows and the button is disabled, so the form
        // cannot be sent twice; both revert when loading ends.
        viewModel.loading.observe(this) {
            binding.progressRegisterGuest.visibility = if (it) View.VISIBLE else View.GONE
            binding.btnRegisterGuest.isEnabled = !it
        }
        viewModel.errorMessage.observe(this, ErrorObserver(this))
        viewModel.success.observe(this,RegisterGuestSuccessObserver(this))

        touchFocusEnabled = false

        with(binding) {
            tlRegisterGuest.toolbar.apply {
                setTitle(R.string.create_account_title)
                setNavigationIcon(R.drawable.ic_close_gray)
                setNavigationContentDescription(getString(R.string.close))
                setNavigationOnClickListener {
                    finish()
                }
            }

            // Each field clears its own error as soon as it is edited.
            listOf(
                etEmailRegisterGuest,
                etFirstNameRegisterGuest,
                etLastNameRegisterGuest,
                etPasswordRegisterGuest,
                etPhoneNumberRegisterGuest
            ).forEach { field ->
                field.doAfterTextChanged { field.error = null }
            }

            btnRegisterGuest.setOnClickListener(ItemClickListener(this@RegisterGuestActivity, this, 6))
        }
    }
}
