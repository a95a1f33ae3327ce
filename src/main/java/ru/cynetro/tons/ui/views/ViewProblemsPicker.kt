/*
 * Builds a row of reason icons from a list of IssueItem, with a spacer view around each icon and a
 * map from item id to its icon. Each icon gets a ProblemClickListener and starts tinted with
 * filterColor. markActive clears that tint and sets the activated state. The quantity dialog is
 * created at construction with this picker passed to its change listener.
 */
package ru.cynetro.tons.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.tons.consumer.R
import core.ProblemClickListener
import androidx.core.content.ContextCompat
import app.core.QuantityBottomSheetDialog
import app.core.QuantityChangeListener2
import app.core.ViewProblemsPickerInflater
import app.core.loadImage
import app.core.viewBinding
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.databinding.ViewProblemsPickerBinding

class ViewProblemsPicker
constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val viewBinding: ViewProblemsPickerBinding by viewBinding(ViewProblemsPickerInflater::invoke, attachToRoot = true)
    val filterColor = ContextCompat.getColor(context, R.color.tonsPrimary)
    val listeners: java.util.ArrayList<ProblemsPickerListener> = java.util.ArrayList()
    val quantityDialog = QuantityBottomSheetDialog(context, QuantityChangeListener2(this))

    val reasonItems: java.util.ArrayList<IssueItem> = java.util.ArrayList()
    val reasonViews: HashMap<Int, ImageView> = HashMap()


    /** Key reported with every change: the grocer line item the picker belongs to. */
    var productId: Int? = null
    /** Upper bound offered by the quantity dialog. */
    var quantity = 0f
    /** Loose products take a decimal quantity. */
    var looseProduct = false



    fun markActive(view: ImageView) {
        view.isActivated = true
        view.clearColorFilter()
    }

    interface ProblemsPickerListener {
        fun onReasonSelected(item: IssueItem, id: Int?, rating: Float?)
        fun onReasonRemoved(item: IssueItem, id: Int?)
    }


    // Replaces any earlier content: children, items and the id map are all cleared first, so
    // calling it twice does not stack icons. An empty list leaves a single spacer.
    fun setReasons(reasons: List<IssueItem>) {
        reasonItems.clear()
        reasonItems.addAll(reasons)
        val inflater = LayoutInflater.from(context)
        viewBinding.root.removeAllViews()
        reasonViews.clear()
        // Each reason adds a spacer, then an icon, so the icon for index i is child 2i+1; for
        // index 2 that is child 5, after spacers 0, 2 and 4. This relies on each layout adding
        // exactly one view, and on view_problem's root being an ImageView, or the cast fails.
        reasons.forEachIndexed { index, item ->
            // add space view before item
            inflater.inflate(R.layout.view_space, viewBinding.root)

            // add item
            inflater.inflate(R.layout.view_problem, viewBinding.root)

            // listen to click
            val view = viewBinding.root.getChildAt(index * 2 + 1) as ImageView
            view.setColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP)
            view.setOnClickListener(ProblemClickListener(this, view, item))

            view.loadImage(item.icon)

            // Items sharing an id overwrite each other here, so the map keeps only the last icon.
            reasonViews[item.id] = view
        }

        // add space view after the last item
        inflater.inflate(R.layout.view_space, viewBinding.root)
    }
}
