/*
 * Keeps the promo-code dialog's add button enabled only while the entered text is non-empty, and
 * clears the input's error after every edit.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import ru.cynetro.tons.databinding.DialogFragmentAddPromoCodeBinding

internal class RequiredFieldWatcher(
    private val promoCodeDialogFragment: PromoCodeDialogFragment,
    private val formBinding: DialogFragmentAddPromoCodeBinding
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = with(promoCodeDialogFragment) {
        binding.etEnterPromoCode.error = null
        formBinding.btnAddPromoCode.isEnabled = s.toString().isNotEmpty()
    }

    /**
     * Only the finished text matters here, so the other two callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
