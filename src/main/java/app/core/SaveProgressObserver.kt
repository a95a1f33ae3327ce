/*
 * Switches a save form's button between its idle and in-progress states on each unhandled Boolean
 * event.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import com.tons.consumer.R

class SaveProgressObserver(private val screen: SaveFormScreen) : Observer<Event<Boolean>> {
    override fun onChanged(isProgress: Event<Boolean>) {
        isProgress.getContentIfNotHandled()?.let { isProgress ->
            screen.binding().run {
                // While saving, the button stops taking clicks, loses its text and shows the
                // progress bar; false restores the save label and hides the bar.
                if (isProgress) {
                    buttonSave.apply {
                        isClickable = false
                        text = ""
                    }
                    progressBarSave.visibility = View.VISIBLE
                } else {
                    buttonSave.apply {
                        isClickable = true
                        setText(R.string.save)
                    }
                    progressBarSave.visibility = View.GONE
                }
            }
        }
    }
}
