/*
 * Screen for adding or editing a phone number, chosen by whether a Phone extra is present. In edit
 * mode the title changes and the label and number fields are pre-filled; in add mode they start
 * empty. Focus changes, number formatting and save clicks are handled by helper classes that
 * receive the binding or the activity, and the save listener also gets the original phone. Saving
 * state, the saved phone and error messages come back through three view-model LiveData streams.
 */
package ru.cynetro.tons.ui.changephonenumber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.tons.consumer.R
import app.core.ActivityChangePhoneNumberBinding
import app.core.ChangePhoneNumberLoadingObserver
import app.core.ChangePhoneNumberObserver
import app.core.ChangePhoneNumberObserver2
import app.core.HiltChangePhoneNumberActivity
import app.core.PhoneFocusListener
import app.core.PhoneNumberTextWatcher
import app.core.SavePhoneClickListener
import ru.cynetro.tons.data.model.Phone

class ChangePhoneNumberActivity : HiltChangePhoneNumberActivity() {

    companion object {
        /**
         * onCreate reads this same key back with getParcelableExtra, so callers should build the
         * intent through newIntent.
         */
        private const val EXTRA_PHONE_NUMBER = "ru.cynetro.tons.extras.EXTRA_PHONE_NUMBER"

        /**
         * A null phone opens the screen in add mode.
         */
        fun newIntent(context: Context, phone: Phone?): Intent {
            return Intent(context, ChangePhoneNumberActivity::class.java)
                .putExtra(EXTRA_PHONE_NUMBER, phone)
        }
    }

    val binding: ActivityChangePhoneNumberBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangePhoneNumberBinding.bind(layoutInflater.inflate(R.layout.activity_change_phone_number, null, false))
    }

    /**
     * Both this field and viewModel use one Lazy delegate, so they always resolve to the same
     * view-model instance.
     */
    @JvmField
    val viewModelDelegate = viewModels<ChangePhoneNumberViewModel>()

    private val viewModel: ChangePhoneNumberViewModel by viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        touchFocusEnabled = false

        setContentView(binding.root)

        // This is null when no extra was given, and that selects add mode.
        val phone = intent.getParcelableExtra<Phone>(EXTRA_PHONE_NUMBER)

        binding.appBarLayout.toolbar.apply {
            setTitle(
                getString(
                    if (phone != null) R.string.change_phone_number_edit_title
                    else R.string.change_phone_number_add_title
                )
            )
            setNavigationIcon(R.drawable.ic_back_green)
            setNavigationOnClickListener { finish() }
        }

        // Если пользователь редактирует номер
        if (phone != null) {
            binding.editTextLabel.setText(phone.label)
            // Whitespace is stripped first, then the first four characters are dropped. For
            // example, "+123 45 678" becomes "+12345678" and then "45678". A null number leaves
            // the field empty.
            var phoneNumber = phone.phoneNumber
                ?.replace(Regex("\\s"), "")
                ?.substring(4)
            binding.editTextPhoneNumber.setText(phoneNumber)
            // Moves the cursor after the pre-filled digits so further typing appends to them.
            binding.editTextPhoneNumber.text?.let { realText ->
                binding.editTextPhoneNumber.setSelection(realText.length)
            }
        }

        binding.editTextPhoneNumber.onFocusChangeListener =
            PhoneFocusListener(binding, this)
        binding.editTextPhoneNumber.addTextChangedListener(PhoneNumberTextWatcher(this))
        // The listener receives the original phone, which is null when adding, together with the
        // binding.
        binding.buttonSave.setOnClickListener(
            SavePhoneClickListener(
                this,
                phone,
                binding,
                0
            )
        )

        // Saving state, the saved result and errors each have their own observer bound to this
        // activity's lifecycle.
        viewModel.isSaving.observe(this, ChangePhoneNumberLoadingObserver(this))
        viewModel.savedPhone.observe(this, ChangePhoneNumberObserver(this))
        viewModel.errorMessage.observe(this, ChangePhoneNumberObserver2(this))
    }
}
