package ru.cynetro.tons.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.tons.consumer.R
import core.ProblemClickListener
import app.core.QuantityBottomSheetDialog
import core.QuantityDialogListener
import app.core.ViewProblemsPickerInflater
import core.contextColor
import core.loadImage
import core.viewBinding
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.databinding.ViewProblemsPickerBinding

class ViewProblemsPicker
constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val viewBinding: ViewProblemsPickerBinding by viewBinding(ViewProblemsPickerInflater)
    val filterColor = contextColor(context, R.color.tonsPrimary)
    val listeners: java.util.ArrayList<ProblemsPickerListener> = java.util.ArrayList()
    val quantityDialog = QuantityBottomSheetDialog(context, QuantityDialogListener(this))

    val reasonItems: java.util.ArrayList<IssueItem> = java.util.ArrayList()
    val reasonViews: HashMap<Int, ImageView> = HashMap()


    var selectedId: Int? = null
    var reasonSpacing = 0f
    var isMultiSelect = false



    // The activated state clears the tint that setReasons applied, so the icon shows its own
    // colors.
    fun markActive(view: ImageView) {
        view.isActivated = true
        view.clearColorFilter()
    }

    interface ProblemsPickerListener {
        fun onReasonSelected(item: IssueItem, id: Int?, rating: Float?)
        fun onReasonRemoved(item: IssueItem, id: Int?)
    }


    fun setReasons(reasons: List<IssueItem>) {
        reasonItems.clear()
        reasonItems.addAll(reasons)
        val inflater = LayoutInflater.from(context)
        // Views and the map are cleared together so that reasonViews refers only to current
        // children.
        viewBinding.reasonsContainer.removeAllViews()
        reasonViews.clear()
        // Children alternate space, item, space, so item i sits at child index i*2+1 (index 0 → 1,
        // index 2 → 5). This needs the container empty beforehand. n reasons give 2n+1 children;
        // an empty list leaves a single space.
        reasons.forEachIndexed { index, item ->
            // add space view before item
            inflater.inflate(R.layout.view_space, viewBinding.reasonsContainer)

            // add item
            inflater.inflate(R.layout.view_problem, viewBinding.reasonsContainer)

            // listen to click
            val view = viewBinding.reasonsContainer.getChildAt(index * 2 + 1) as ImageView
            // Every item starts tinted with filterColor until markActive clears it.
            view.setColorFilter(filterColor, PorterDuff.Mode.SRC_ATOP)
            view.setOnClickListener(ProblemClickListener(this, view, item, 1))

            view.loadImage(item.icon)

            // Keyed by item.id; a duplicate id keeps only the last view.
            reasonViews[item.id] = view
        }

        // add space view after the last item
        inflater.inflate(R.layout.view_space, viewBinding.reasonsContainer)
    }
}
