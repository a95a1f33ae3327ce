/*
 * Submits the amount typed in the binding's edit text to the activity when the keyboard's Done
 * action fires.
 */
package app.core

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import ru.cynetro.tons.ui.entercreditamount.EnterCreditAmountActivity

internal class CreditAmountEditorListener(
    private val activity: EnterCreditAmountActivity,
    private val binding: EnterCreditAmountBinding
) : OnEditorActionListener {
  override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    return if (actionId == EditorInfo.IME_ACTION_DONE) {
      val availableLimit = binding.editTextValue.text.toString()
      activity.submitAmount(availableLimit)
      true
    } else {
      // Returning false for any other action leaves that action to the default handling.
      false
    }
  }
}
