/*
 * Shows the forgot-password form. onCreate connects the view model's success, message,
 * error-message, email-error and loading streams to observers. It then sets up the toolbar with a
 * back arrow and gives the restore button and email field a click listener and text watcher that
 * receive the binding. The observers use this activity as lifecycle owner, so they only deliver
 * while it is active and are removed when it is destroyed.
 */
package ru.cynetro.tons.ui.forgotpassword

import android.os.Bundle
import androidx.activity.viewModels
import app.core.BaseScreenActivity
import app.core.EmailTextWatcher
import app.core.ForgotPasswordBinding
import app.core.ForgotPasswordEmailObserver
import app.core.ForgotPasswordMessageObserver
import app.core.ForgotPasswordObserver
import app.core.ForgotPasswordObserver2
import app.core.RestorePasswordClickListener
import com.tons.consumer.R

class ForgotPasswordActivity : BaseScreenActivity() {
    val binding: ForgotPasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ForgotPasswordBinding.inflate(layoutInflater)
    }

    override fun screenName(): String = "Forgot Password"

    /**
     * Created on first access through the viewModels delegate and kept across configuration
     * changes.
     */
    val viewModel by viewModels<ForgotPasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.success.observe(this, ForgotPasswordObserver(this))
        viewModel.message.observe(this, ForgotPasswordMessageObserver(this))
        viewModel.errorMessage.observe(this, ForgotPasswordMessageObserver(this))
        viewModel.error.observe(this, ForgotPasswordEmailObserver(this))
        viewModel.loading.observe(this, ForgotPasswordObserver2(this))

        // Starts with the loading flag cleared before any request has run.
        isLoading = false

        binding.tlForgotPassword.toolBar.run {
            setTitle(R.string.title_activity_forgot_password)
            setNavigationIcon(R.drawable.ic_back_green)
            navigationContentDescription = getString(R.string.back)
            setNavigationOnClickListener { onBackPressed() }
        }

        binding.btnRequestRestorePassword.setOnClickListener(
            RestorePasswordClickListener(this, binding)
        )

        binding.etEmailForgotPassword.addTextChangedListener(
            EmailTextWatcher(binding)
        )
    }
}
