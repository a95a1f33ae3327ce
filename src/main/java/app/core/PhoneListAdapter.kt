package app.core

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.Phone

class PhoneListAdapter(
    private val onSelect: (Phone) -> Unit,
    private val onDelete: (Phone) -> Unit,
    private val onEdit: (Phone) -> Unit,
    private val swipeMode: Int
) : RecyclerView.Adapter<PhoneListAdapter.ViewHolder>() {

    /**
     * A plain var with no setter, so reassigning it triggers no notify call.
     */
    var phones = mutableListOf<Phone>()

    /**
     * Matched against phone.id, so a phone whose id is 0 matches these defaults.
     */
    var selectedId = 0
    var loadingId = 0

    override fun getItemCount(): Int = phones.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val phone = phones[position]
        holder.binding.apply {
            // Without a label, the number takes the label slot and the second line is hidden.
            if (phone.label.isNullOrEmpty()) {
                tvPhone.hide()
                tvLabel.text = phone.phoneNumber
            } else {
                tvPhone.show()
                tvLabel.text = phone.label
                tvPhone.text = phone.phoneNumber
            }
            // The loading row shows the progress bar in place of its radio button.
            pbLoading.isVisible = phone.id == loadingId
            rbSelectedPhone.isVisible = phone.id != loadingId
            rbSelectedPhone.isChecked = phone.id == selectedId

            // Swiping is enabled only when swipeMode is 1.
            swipeLayout.setEnabledSwipe(swipeMode == 1)
            // Listeners are set on every bind, so reused holders act on the current phone.
            clickArea.setOnClickListener { onSelect(phone) }
            btnDelete.setOnClickListener { onDelete(phone) }
            btnEdit.setOnClickListener { onEdit(phone) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.viewBinding(AddContactItemBinding::inflate).value)
    }

    inner class ViewHolder(val binding: AddContactItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
