package app.core

import android.view.View
import androidx.lifecycle.ViewModelProvider
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberActivity
import ru.cynetro.tons.ui.changephonenumber.ChangePhoneNumberViewModel

/**
 * Save on the phone screen: sends the label and the typed digits behind the fixed +965 prefix
 * ("12345678" becomes "+96512345678"), creating the phone when [phone] is null and updating it
 * otherwise. [kind] 0 is the only action.
 */
class SavePhoneClickListener(
    private val activity: ChangePhoneNumberActivity,
    private val phone: Phone?,
    private val binding: ActivityChangePhoneNumberBinding,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = ViewModelProvider(activity)[ChangePhoneNumberViewModel::class.java]
        val label = binding.editTextLabel.text.toString()
        val number = "+965" + binding.editTextPhoneNumber.text.toString()
        viewModel.savePhone(phone, label, number, binding.checkbox.isChecked)
    }
}
