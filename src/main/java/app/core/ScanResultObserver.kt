package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultActivity

/**
 * Switches the scan result screen to its empty view for each unhandled string event, hiding the
 * data and error views first.
 */
class ScanResultObserver(
    private val activity: ScanBarcodeResultActivity
) : Observer<Event<String>> {

    override fun onChanged(event: Event<String>) {
        event.getContentIfNotHandled()?.let {

            activity.binding.apply {
                viewData.hide()
                viewError.root.hide()

                // The event's string is the format argument of scanbarcode_result_add_any_items.
                viewEmpty.textView.text =
                    activity.getString(R.string.scanbarcode_result_add_any_items, it)
                viewEmpty.root.show()
            }
        }
    }
}
