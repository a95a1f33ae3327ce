package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.selectstorebrand.SelectStoreBrandActivity

class StoreBrandObserver<T>(val activity: SelectStoreBrandActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val e = (t as Event<*>)
        // Any non-null content moves to step 1; its value is ignored.
        val _v: Unit? = e.contentIfNotHandled as Unit?
        _v?.let {
            activity.showStep(step = 1)
        }
    }

}
