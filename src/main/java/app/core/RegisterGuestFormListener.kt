package app.core

import android.view.View
import com.tons.consumer.R
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestViewModel

/**
 * The create-account button: hides the keyboard, marks every empty field as required and sends
 * the registration only when all five are filled.
 */
class RegisterGuestFormListener(
    private val viewModel: RegisterGuestViewModel,
    private val binding: ActivityRegisterGuestBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        UiUtils.hideKeyboard(v.context, v)
        with(binding) {
            val fields = listOf(etEmailRegisterGuest, etPasswordRegisterGuest, etFirstNameRegisterGuest,
                etLastNameRegisterGuest, etPhoneNumberRegisterGuest)
            val empty = fields.filter { it.normalizedText().isEmpty() }
            empty.forEach { it.error = v.context.getString(R.string.required) }
            if (empty.isEmpty()) {
                viewModel.register(etEmailRegisterGuest.normalizedText(), etPasswordRegisterGuest.text.toString(),
                    etFirstNameRegisterGuest.normalizedText(), etLastNameRegisterGuest.normalizedText(),
                    etPhoneNumberRegisterGuest.normalizedText())
            }
        }
    }
}
