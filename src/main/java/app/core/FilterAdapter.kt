/*
 * Shows a list of filters in a RecyclerView with two row layouts picked by each filter's
 * FilterType: rows for filters with options, which show the picked option titles and a clear icon,
 * and checkbox rows. The type's ordinal serves as the view type, and both onCreateViewHolder and
 * onBindViewHolder turn it back into a FilterType through FilterType.values(). Clicks on option
 * rows go to the onFilterClick and onClearClick callbacks, while checkbox state is kept in
 * checkedPositions.
 */
package app.core

import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FilterAdapter(
    val onFilterClick: Transformer<FilterOption2, Unit>,
    val onClearClick: Transformer<FilterOption2, Unit>

): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var filters: List<FilterOption2> = ArrayList()
    /**
     * Checkbox state is keyed by adapter position, not by filter, so it stays with a position when
     * filters is replaced or reordered.
     */
    var checkedPositions = SparseBooleanArray()

    override fun getItemCount(): Int = filters.size

    // The view type is the ordinal of the filter's type
    override fun getItemViewType(position: Int): Int {
        val type = filters[position].type
        return type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filter = filters[position]

        // The ordinal from getItemViewType is mapped back to its enum constant, so FilterType's
        // order must not change while holders exist.
        when (FilterType.values()[getItemViewType(position)]) {
            FilterType.FilterWithOptions -> {
                if (holder is MainFilterHolder) {
                    // Null or empty options hide both the picked-options text and the close icon.
                    holder.setOptionsVisible(!filter.options.isNullOrEmpty())
                    holder.binding.root.setOnClickListener { onFilterClick(filter) }
                    holder.binding.tvFilterTitle.text = filter.title
                    // Titles are joined with the default ", " separator, so options "A" and "B"
                    // show "A, B"; null options set the text to null.
                    holder.binding.tvPickedOptions.text = filter.options?.joinToString(transform = { it.title })
                    holder.binding.ivClose.setOnClickListener { onClearClick(filter) }
                }
            }
            FilterType.Checkbox -> {
                if (holder is CheckboxHolder) {
                    // Tapping anywhere on the row flips the checkbox, which then fires the
                    // listener set below.
                    holder.binding.root.setOnClickListener { holder.binding.checkbox.isChecked = !holder.binding.checkbox.isChecked }
                    holder.binding.tvFilterName.text = filter.title
                    // The old listener is removed first, so restoring the state of a recycled
                    // holder does not write into checkedPositions for its previous position.
                    holder.binding.checkbox.setOnCheckedChangeListener(null)
                    // A position that was never stored reads as false, so checkboxes start
                    // unchecked.
                    holder.binding.checkbox.isChecked = checkedPositions.get(position)
                    holder.binding.checkbox.setOnCheckedChangeListener { _, isChecked -> checkedPositions.put(position, isChecked) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (FilterType.values()[viewType]) {
            FilterType.FilterWithOptions -> parent.viewBinding(MainFilterBinding::inflate).value.let { MainFilterHolder(it) }
            FilterType.Checkbox -> parent.viewBinding(CheckboxBinding::inflate).value.let { CheckboxHolder(it) }
        }

        return holder
    }

    /** Told the filter picked in a searchable row (SelectionClickListener's default kind). */
    @JvmField
    var onFilterSelected: (FilterOption) -> Unit = {}

    /** A searchable filter row: its search field shows while the row is expanded. */
    inner class ViewHolder(@JvmField val binding: InputFieldBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setExpanded(expanded: Boolean) {
            binding.editText.visibility = if (expanded) View.VISIBLE else View.GONE
        }
    }

    inner class CheckboxHolder(val binding: CheckboxBinding): RecyclerView.ViewHolder(binding.root)

    inner class MainFilterHolder(val binding: MainFilterBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Both views are toggled together, so the clear icon appears only while picked options are
         * shown.
         */
        fun setOptionsVisible(visible: Boolean) {
            binding.tvPickedOptions.visibility = if (visible) View.VISIBLE else View.GONE
            binding.ivClose.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
