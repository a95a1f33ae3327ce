package core

import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

/**
 * Lifts the app bar (4dp) while the order content is scrolled away from its top or the order is
 * being tracked, and lays it flat again otherwise.
 */
class ScrollChangedListener(private val activity: OrderDetailActivity) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val binding = activity.binding
        val elevation = if (activity.showTracking || binding.scrollView.scrollY > 0) 4 * activity.resources.displayMetrics.density else 0f
        ViewCompat.setElevation(binding.appBar.root, elevation)
    }
}
