package app.core

import java.util.Objects
import androidx.lifecycle.Observer

class ChangeListener2(private val profileFragment: ProfileFragment) : Observer<Event<Unit>> {
    override fun onChanged(it: Event<Unit>) {
        // Consumes the pending event; nothing else is done with its content.
        it.getContentIfNotHandled()?.let {
            // Runs only for non-null content; throws NullPointerException if the fragment is null.
            Objects.requireNonNull(profileFragment)
        }
    }
}
