/*
 * Lists specialization rows, each rebuilt on bind as a single-choice chip group whose first chip
 * means all and whose other chips are the row's specializations. selectedIndex picks the checked
 * chip by position, and chip changes go to SpecializationCheckedListener. onSpecializationClick
 * and selectedPosition are other names for the callback and the index.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.tons.consumer.R

class SpecializationAdapter : RecyclerView.Adapter<SpecializationAdapter.SpecializationViewHolder>() {

    init {
        // Stable ids come from getItemId, which hashes the item, so equal items share an id and a
        // position past the end hashes to 0.
        setHasStableIds(true)
    }

    inner class SpecializationViewHolder(val binding: ItemSpecializationBinding) : RecyclerView.ViewHolder(binding.root)

    var selectedIndex = 0

    var onSpecializationSelected: ((String, Int) -> Unit)? = null

    var items: List<SpecializationContentModel> = listOf()

    /** The names HomeDataObserver sets them by. */
    var onSpecializationClick: ((String, Int) -> Unit)?
        get() = onSpecializationSelected
        set(value) {
            onSpecializationSelected = value
        }

    var selectedPosition: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SpecializationViewHolder(parent.inflate(ItemSpecializationBinding::inflate))

    override fun onBindViewHolder(holder: SpecializationViewHolder, position: Int) {
        val item = items.getOrNull(position) ?: return
        holder.binding.apply {
            val chip = chipGroup
            // Old chips are dropped first, since a recycled holder still holds the previous row's
            // chips.
            chipGroup.removeAllViewsInLayout()
            chipGroup.isSingleSelection = true


            /*"Все" item*/

            ( LayoutInflater
                .from(holder.itemView.context)
                .inflate(R.layout.layout_chip_specialization, null) as Chip)
                .apply {
                    this.id = CheckBox.generateViewId()
                    this.text = this.context.getString(R.string.all)
                    this.isCheckable = true
                    chip.addView(this)
                }

            item.specializations?.forEach { specialization ->
                ( LayoutInflater
                    .from(holder.itemView.context)
                    .inflate(R.layout.layout_chip_specialization, null) as Chip)
                    .apply {
                        this.id = CheckBox.generateViewId()
                        this.text = specialization
                        this.isCheckable = true
                        chip.addView(this)
                    }
            }
            (chipGroup.getChildAt(selectedIndex) as? Chip)?.isChecked = true
            // The listener is set after the check above, so the initial check does not reach it.
            chipGroup.setOnCheckedChangeListener(SpecializationCheckedListener(this, this@SpecializationAdapter))
        }
    }

    override fun getItemId(position: Int) = items.getOrNull(position).hashCode().toLong()

    private companion object {
        const val VIEW_TYPE = 0
    }
}
