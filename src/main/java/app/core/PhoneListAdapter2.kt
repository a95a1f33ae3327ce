/*
 * Shows a customer's phones as RecyclerView rows. Each row has a title, an optional secondary
 * line, a default radio button and a spinner. defaultId and selectedId decide which row shows the
 * spinner and which radio is checked. Callers set them and the click handlers before binding.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.Phone

class PhoneListAdapter2 : RecyclerView.Adapter<PhoneListAdapter2.ViewHolder>() {
    /**
     * Starts at 0, so a phone whose id is 0 shows the spinner until this changes.
     */
    var defaultId: Int = 0
    var onDeleteClick: ((Phone) -> Unit)? = null
    var onEditClick: ((Phone) -> Unit)? = null
    /**
     * Called with the row's phone when the whole row is tapped, if set.
     */
    var onSelectClick: ((Phone) -> Unit)? = null
    var phones: MutableList<Phone> = mutableListOf()
    /**
     * The row whose id matches this has its radio checked.
     */
    var selectedId: Int = 0

    /** The row being saved as the default ([defaultId]), as PhoneSelectionObserver names it. */
    var pendingId: Int
        get() = defaultId
        set(value) { defaultId = value }

    /** The phones shown ([phones]), as PhoneListObserver names them. */
    val items get() = phones

    /** The checked row, the default phone ([selectedId]), as PhoneListObserver names it. */
    var checkedId: Int
        get() = selectedId
        set(value) { selectedId = value }

    inner class ViewHolder(val binding: ItemPhoneBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The list the row belongs to, whose handlers its menu calls (ItemClickListener kind 3). */
        val adapter get() = this@PhoneListAdapter2
    }

    override fun getItemCount(): Int {
        return phones.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = phones[position]
        val binding = holder.binding
        // Without a label, the title shows the number and the secondary line is gone. With a
        // label, the title shows the label and the secondary line shows the number.
        if (item.label.isNullOrEmpty()) {
            binding.textViewSecondaryTitle.hideGone()
            binding.textViewTitle.text = item.phoneNumber
        } else {
            binding.textViewSecondaryTitle.show()
            binding.textViewTitle.text = item.label
            binding.textViewSecondaryTitle.text = item.phoneNumber
        }
        // INVISIBLE keeps the radio's space, so the spinner takes its place without shifting the
        // row.
        if (item.id == defaultId) {
            binding.radioButtonDefault.visibility = View.INVISIBLE
            binding.progressBarSetDefaultLoading.show()
        } else {
            binding.radioButtonDefault.show()
            binding.progressBarSetDefaultLoading.visibility = View.INVISIBLE
        }
        // The edit button gets an ItemClickListener of kind 3 for this holder and phone.
        binding.buttonEdit.setOnClickListener(ItemClickListener(holder, item, 3))
        binding.radioButtonDefault.isChecked = item.id == selectedId
        binding.root.setOnClickListener { onSelectClick?.invoke(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates the row binding into the parent, through inflateBinding.
        return ViewHolder(ItemPhoneBinding::inflate.inflateBinding(parent).value)
    }
}
