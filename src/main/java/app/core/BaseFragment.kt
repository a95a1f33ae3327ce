package app.core

import androidx.fragment.app.Fragment

/**
 * Base of the fragments that inflate one layout
 */
abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {
    /** Closes the screen that shows this fragment. */
    fun closeScreen() {
        activity?.finish()
    }
}
