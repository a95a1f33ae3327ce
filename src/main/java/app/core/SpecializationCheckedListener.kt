package app.core

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * A checked chip becomes the adapter's selection and is reported with its text and position
 * (0 is "All").
 */
class SpecializationCheckedListener(
    private val binding: ItemSpecializationBinding,
    private val adapter: SpecializationAdapter
) : ChipGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        val chip = group.findViewById<Chip>(checkedId) ?: return
        val index = binding.chipGroup.indexOfChild(chip)
        adapter.selectedIndex = index
        adapter.onSpecializationSelected?.invoke(chip.text.toString(), index)
    }
}
