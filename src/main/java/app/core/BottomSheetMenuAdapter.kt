/*
 * Shows a list of bottom-sheet menu items. Each row shows an optional icon, a title from a string
 * resource and an optional text color. A click on a row hands that row's item to the listener.
 */
package app.core

import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.ui.base.bottomsheetmenu.BottomSheetMenuItem

class BottomSheetMenuAdapter(
    private val listener: BottomSheetMenu.Listener,
    items: List<BottomSheetMenuItem>
) : RecyclerView.Adapter<BottomSheetMenuAdapter.ViewHolder>() {

    /**
     * The constructor list is copied. Nothing in this adapter changes the copy, so the rows stay
     * as given.
     */
    private val items = items.toMutableList()

    override fun getItemCount() = items.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        item.icon?.let {
            holder.binding.icon.setImageDrawable(getDrawable(context, it))
        } ?: run {
            holder.binding.icon.setImageDrawable(null)
        }
        holder.binding.title.text = context.getString(item.titleRes)
        item.color?.let {
            holder.binding.title.setTextColor(context.getContextColor(it))
        } ?: run {
            // Items without a color get tonsBlack, which overwrites any color left on a recycled
            // holder.
            holder.binding.title.setTextColor(context.getContextColor(R.color.tonsBlack))
        }
        // The listener is set again on each bind, so a click reports the item now shown rather
        // than one bound earlier.
        holder.itemView.setOnClickListener {
            holder.listener.onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        parent.viewBinding(BottomSheetMenuItemBinding::inflate).value,
        listener
    )

    class ViewHolder(
        val binding: BottomSheetMenuItemBinding,
        val listener: BottomSheetMenu.Listener
    ) : RecyclerView.ViewHolder(binding.root)
}
