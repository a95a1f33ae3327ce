/*
 * Shows a RecyclerView list of ValueProvider rows, each drawn by the view type the row reports,
 * and collects the user's selected issue ids plus a free-text comment. Holders call back through
 * the FormListener methods, and each of them updates selectedIds or comment and then reports both
 * to the LoadCallback, so the listener gets the whole current state every time. mode is read only
 * when service holders are created.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.IssueItem

class ProblemItemsAdapter(val listener: LoadCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    FormListener {
    /**
     * Ids of the checked issue items; as a HashSet, selecting the same id twice keeps a single
     * copy.
     */
    val selectedIds = HashSet<Int>()
    val items = ArrayList<ValueProvider>()
    var comment: String? = null
    var mode = VIEW_MODE

    companion object {
        const val VIEW_MODE = 0
        const val EDIT_MODE = 1
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType()

    // View types: 0 = service item, 2 = experience, 3 = header, anything else = comment
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> ReceiptItemHolder(
            this,
            ItemProblemWithItemServiceBinding::inflate.inflateBinding(parent).value,
            mode == EDIT_MODE
        )
        3 -> BindingViewHolder8(
            ItemProductProblemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
        2 -> ExperienceViewHolder(
            ItemProblemWithItemExperienceBinding::inflate.inflateBinding(parent).value,
        )
        else -> CommentViewHolder(
            this,
            ItemProblemWithItemCommentBinding::inflate.inflateBinding(parent).value
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position].value()
        when (items[position].viewType()) {
            0 -> {
                // Safe casts return early, leaving the row unbound, when the value or holder has
                // an unexpected type.
                val issueItem = item as? IssueItem ?: return
                val vh = (holder as? ReceiptItemHolder) ?: return
                val isChecked = selectedIds.contains(issueItem.id)
                val b = vh.b
                b.textViewServiceName.text = issueItem.name
                if (vh.readOnly) {
                    b.checkboxService.isChecked = true
                    b.checkboxService.isClickable = false
                } else {
                    // Tapping anywhere on the row toggles the checkbox, which then fires its
                    // change listener.
                    vh.itemView.setOnClickListener {
                        b.checkboxService.toggle()
                    }
                    // The listener is cleared before isChecked is set, so restoring state on a
                    // recycled row does not fire the previous row's listener and alter
                    // selectedIds.
                    b.checkboxService.setOnCheckedChangeListener(null)
                    b.checkboxService.isChecked = isChecked
                    b.checkboxService.setOnCheckedChangeListener(IssueCheckListener(vh, issueItem))
                }
            }
            // Header rows carry an Int passed to setText, so it is read as a string resource id.
            3 -> {
                (holder as BindingViewHolder8).binding.titleView.setText(item as Int)
            }
            // Experience rows only make their sections visible; no values from the model are
            // bound.
            2 -> {
                (item as? ExperienceModel)?.also {
                    (holder as? ExperienceViewHolder)?.b?.apply {
                        textViewCommentTitle.show()
                        textViewComment.show()
                        textViewCompensationTitle.show()
                        textViewCompensationDescription.show()
                        layoutCompensation.show()
                    }
                }
            }
        }
    }

    override fun onItemUnselected(id: Int) {
        selectedIds.remove(id)
        listener.onItemsLoaded(selectedIds, comment)
    }

    override fun onCommentChanged(text: String) {
        comment = text
        listener.onItemsLoaded(selectedIds, text)
    }

    override fun onItemSelected(id: Int) {
        selectedIds.add(id)
        listener.onItemsLoaded(selectedIds, comment)
    }
}
