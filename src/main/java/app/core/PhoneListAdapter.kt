/*
 * Lists phones as rows with a label, number, radio button and swipe actions, and sends select,
 * delete and edit taps to the callbacks passed in. The row whose id equals loadingId shows a
 * spinner in place of its radio button. The row whose id equals selectedId is checked.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.databinding.ItemAddContactBinding

class PhoneListAdapter(
    private val onSelect: (Phone) -> Unit,
    private val onDelete: (Phone) -> Unit,
    private val onEdit: (Phone) -> Unit,
    private val swipeMode: Int
) : RecyclerView.Adapter<PhoneListAdapter.ViewHolder>() {

    var phones = mutableListOf<Phone>()

    /**
     * Id of the checked phone. It is 0 when no default phone is given, so no row is checked unless
     * a phone has id 0.
     */
    var selectedId = 0
    var loadingId = 0

    override fun getItemCount(): Int = phones.size

    /** Shows these phones with the default one checked. */
    fun setItemsAndDefaultPhone(items: List<Phone>, defaultPhone: Phone?) {
        // The list is copied, so later changes to items do not reach the adapter.
        phones = items.toMutableList()
        selectedId = defaultPhone?.id ?: 0
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val phone = phones[position]
        holder.binding.apply {
            // With no label, the number takes the title line and the second line is hidden.
            if (phone.label.isNullOrEmpty()) {
                tvPhone.hide()
                tvPhoneTitle.text = phone.phoneNumber
            } else {
                tvPhone.show()
                tvPhoneTitle.text = phone.label
                tvPhone.text = phone.phoneNumber
            }
            pbLoading.isVisible = phone.id == loadingId
            rbSelectedPhone.isVisible = phone.id != loadingId
            rbSelectedPhone.isChecked = phone.id == selectedId

            // Only swipeMode 1 enables swiping. Any other value leaves it off.
            swipeLayout.setEnabledSwipe(swipeMode == 1)
            llDraggedItem.setOnClickListener { onSelect(phone) }
            ivRemovePhone.setOnClickListener { onDelete(phone) }
            ivEditPhone.setOnClickListener { onEdit(phone) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AddContactItemBindingInflater.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: ItemAddContactBinding) :
        RecyclerView.ViewHolder(binding.root)
}
