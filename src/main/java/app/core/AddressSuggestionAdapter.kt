/*
 * Lists place suggestions in a RecyclerView, one row per entry in items showing its full address,
 * and passes a tapped suggestion to the onClick callback.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.PlacesSuggestion

class AddressSuggestionAdapter(
    private val onClick: (PlacesSuggestion) -> Unit
) : RecyclerView.Adapter<AddressSuggestionAdapter.ViewHolder>() {

    /**
     * The list is public and mutable, and nothing in this class notifies the adapter when it
     * changes.
     */
    val items = ArrayList<PlacesSuggestion>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvFullAddressSuggestion.apply {
                text = item.placeFullAddress
            }
            root.setOnClickListener {
                onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are inflated without attaching them to the parent, because RecyclerView adds them
        // itself.
        return ViewHolder(ItemAddressSuggestionInflater(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: ItemAddressSuggestionBinding) : RecyclerView.ViewHolder(binding.root)
}
