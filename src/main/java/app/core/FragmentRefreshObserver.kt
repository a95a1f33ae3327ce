package app.core

import app.core.mo2
import app.core.ul4

class FragmentRefreshObserver<T> (val fragment: CartFragment) : mo2<Any?> {
    /**
     * Refreshes only when contentIfNotHandled is non-null; the payload itself is ignored.
     */
    override fun onChanged(it: Any?) {
        (it as Event<ul4>)?.contentIfNotHandled?.let { _ ->
            fragment.refresh()
        }
    }
}
