/*
 * Builds the change-password screen: it inflates the layout through a lazily created binding, sets
 * up the toolbar, and wires the save button and the three password fields. Saving is handled by
 * SaveButtonClickListener, which receives the activity and the binding. Results come back through
 * the view model's loading, error and message streams, each handled by an observer that receives
 * the activity. Typing in any password field hides the error display on the new and repeated
 * password layouts.
 */
package ru.cynetro.tons.ui.changepassword

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import com.tons.consumer.R
import app.core.ActivityChangePasswordBinding
import app.core.BaseActivity
import app.core.ErrorObserver
import app.core.ChangePasswordLoadingObserver
import app.core.ChangePasswordObserver
import app.core.SaveButtonClickListener

class ChangePasswordActivity : BaseActivity() {

    /**
     * The lazy initializer has no synchronization, so the first read must happen on the main
     * thread, as it does in setContentView during onCreate.
     */
    val viewBinding: ActivityChangePasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangePasswordBinding.bind(layoutInflater.inflate(R.layout.activity_change_password, null, false))
    }

    val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        viewBinding.appBarLayout.toolbar.apply {
            setTitle(R.string.change_password)
            setNavigationIcon(R.drawable.ic_close_gray)
            navigationContentDescription = getString(R.string.close)
            // Closing finishes the screen without saving anything.
            setNavigationOnClickListener { finish() }
        }

        with(viewBinding) {
            buttonSave.setOnClickListener(
                SaveButtonClickListener(this@ChangePasswordActivity, viewBinding, 1)
            )
            editTextCurrentPassword.addTextChangedListener {
                clearErrors()
            }
            editTextNewPassword.addTextChangedListener {
                clearErrors()
            }
            editTextRepeatNewPassword.addTextChangedListener {
                clearErrors()
            }
        }

        // The observers are tied to this activity's lifecycle, so updates stop reaching them once
        // it is destroyed.
        viewModel.loading.observe(this, ChangePasswordLoadingObserver(this))
        viewModel.errorMessage.observe(this, ErrorObserver(this))
        viewModel.message.observe(this, ChangePasswordObserver(this))
    }

    /**
     * Only the new and repeated password layouts lose their errors here; the current-password
     * layout is left as it is.
     */
    private fun clearErrors() {
        viewBinding.textInputLayoutNewPassword.isErrorEnabled = false
        viewBinding.textInputLayoutRepeatNewPassword.isErrorEnabled = false
    }
}
