/*
 * Shows AboutItem titles as rows, optionally followed by one version footer row. getItemCount adds
 * one slot when hasVersionFooter is true, and getItemViewType treats the position just past the
 * last item as that footer. Clicking an item row passes that item to onItemClick. Callers change
 * items and hasVersionFooter directly, and the adapter itself issues no change notifications.
 */
package app

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.viewBinding
import ru.cynetro.tons.data.model.AboutItem
import ru.cynetro.tons.databinding.ItemAboutBinding
import ru.cynetro.tons.databinding.ItemAboutVersionBinding

class AboutAdapter(val onItemClick: (AboutItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<AboutItem> = mutableListOf()
    var hasVersionFooter = false

    override fun getItemCount(): Int {
        return items.size + if (hasVersionFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With three items, positions 0 to 2 are item rows and position 3 is the footer; if
        // hasVersionFooter is false, the count stops at 3, so position 3 never occurs.
        return if (position == items.size) VERSION_FOOTER else ABOUT_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ABOUT_ITEM) {
            ItemViewHolder(parent.viewBinding(ItemAboutBinding::inflate).value)
        } else {
            VersionViewHolder(parent.viewBinding(ItemAboutVersionBinding::inflate).value)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        // getOrNull yields null at the footer position, so only item rows are bound.
        val item = items.getOrNull(position)
        if (itemViewType == ABOUT_ITEM && item != null) {
            (holder as? ItemViewHolder)?.bind(item, onItemClick)
        }
    }

    class ItemViewHolder(val binding: ItemAboutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(aboutItem: AboutItem, onItemClick: (AboutItem) -> Unit) =
            with(binding) {
                textView.text = aboutItem.title
                itemView.setOnClickListener { onItemClick(aboutItem) }
            }
    }

    class VersionViewHolder(binding: ItemAboutVersionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The version text is set once here because onBindViewHolder never binds footer rows.
            binding.textViewVersion.text = "2.3.2"
        }
    }

    companion object {
        private const val ABOUT_ITEM = 0
        private const val VERSION_FOOTER = 1
    }
}
