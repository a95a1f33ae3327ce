/*
 * Shows the progress bar and hides the submit button while the observed flag is true, and does the
 * reverse when it is false, so exactly one of them is visible.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity

class SpecialRequestProgressObserver(private val activity: SpecialRequestActivity) : Observer<Boolean> {
  override fun onChanged(t: Boolean) {
    t.let {boolean ->
      activity.binding.viewProgressBar.visibility = if (boolean) View.VISIBLE else View.GONE
      activity.binding.submitButton.visibility = if (boolean) View.GONE else View.VISIBLE
    }
  }
}
