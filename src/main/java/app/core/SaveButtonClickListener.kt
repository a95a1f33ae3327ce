package app.core

import android.view.View
import com.tons.consumer.R
import ru.cynetro.tons.ui.changepassword.ChangePasswordActivity

/**
 * Save button of the change-password screen (kind 1): a repeat that differs from the new password is
 * marked on the repeat field and nothing is sent; otherwise the three entries go to the view model.
 */
class SaveButtonClickListener(
    private val activity: ChangePasswordActivity,
    private val binding: ActivityChangePasswordBinding,
    kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val newPassword = binding.editTextNewPassword.text.toString()
        val repeatPassword = binding.editTextRepeatNewPassword.text.toString()
        if (newPassword != repeatPassword) {
            binding.textInputLayoutRepeatNewPassword.error = activity.getString(R.string.passwords_do_not_match)
            return
        }
        activity.viewModel.changePassword(
            ChangePasswordModel(binding.editTextCurrentPassword.text.toString(), newPassword, repeatPassword))
    }
}
