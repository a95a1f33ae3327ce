package o

import androidx.fragment.app.Fragment

/** A page with a toolbar whose back button (SwitchClickListener kind 0) goes back as the device's Back does. */
open class ToolbarFragment : Fragment() {
    open fun onBackClicked() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
