/*
 * Shows menu entries in a RecyclerView. Each row binds an optional icon, a title string and a text
 * color from resource ids, and a tap hands that row's item to the listener. Holders keep the
 * listener they were created with.
 */
package app.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.ui.base.bottomsheetmenu.BottomSheetMenuItem

class BottomSheetMenuAdapter(
    val listener: BottomSheetMenu.Listener,
    items: List<BottomSheetMenuItem>
) : RecyclerView.Adapter<BottomSheetMenuAdapter.MenuItemViewHolder>() {

    /**
     * ArrayList(items) copies the passed list, so later changes to the caller's list don't show
     * here.
     */
    val items = ArrayList(items)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val binding = parent.inflate(MenuItemBinding::inflate).value
        return MenuItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            root.context.apply {
                with(icon) {
                    // Holders are reused, so a missing icon must clear the old drawable instead of
                    // leaving the previous row's one.
                    item.iconRes?.let {
                        setImageDrawable(DrawableResources.getDrawable(this@apply, it))
                    } ?: run {
                        setImageDrawable(null)
                    }
                }
                title.text = getString(item.titleRes)
                // Without a color id the title falls back to tonsBlack, again so a reused row
                // drops its previous color.
                item.colorRes?.let {
                    title.setTextColor(ColorResources.getColor(this@apply, it))
                } ?: run {
                    title.setTextColor(ColorResources.getColor(this@apply, R.color.tonsBlack))
                }
            }
        }

        // The click listener is set again on every bind and captures this position's item.
        holder.itemView.setOnClickListener {
            holder.listener.onItemClick(item)
        }
    }

    class MenuItemViewHolder(val binding: MenuItemBinding, val listener: BottomSheetMenu.Listener) : RecyclerView.ViewHolder(binding.root)
}
