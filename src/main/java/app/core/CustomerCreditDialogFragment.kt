package app.core

import android.widget.Button
import android.widget.CheckBox
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A form of checkable rows (ClickDispatcher4 kind 3 toggles one): its submit button is enabled while
 * at least one row is checked.
 */
class CustomerCreditDialogFragment : BottomSheetDialogFragment() {
    val checkBoxes = mutableListOf<CheckBox>()
    var submitButton: Button? = null

    fun isFormValid(): Boolean = checkBoxes.any { it.isChecked }

    fun updateSubmitState(valid: Boolean) {
        submitButton?.isEnabled = valid
    }
}
