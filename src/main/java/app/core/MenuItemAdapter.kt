/*
 * Supplies a RecyclerView with one row per menu item. onCreateViewHolder inflates a row and gives
 * the holder the listener; onBindViewHolder fills the row's icon, title and title colour from the
 * item at that position and sets its click handler.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.ui.base.bottomsheetmenu.BottomSheetMenuItem

/**
 * Rows of a bottom-sheet menu: icon and title of each item; a tap passes the item's id to listener.
 */
class MenuItemAdapter(
    private val listener: ReplacementBottomSheet.OnReplacementSelectedListener,
    private val items: List<BottomSheetMenuItem>
) : RecyclerView.Adapter<MenuItemAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        BottomSheetMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        // A null itemIcon sets no drawable, so a recycled row does not keep an earlier item's
        // icon.
        holder.binding.icon.setImageDrawable(item.itemIcon?.let { UiUtils.getDrawable(context, it) })
        holder.binding.title.setText(item.itemTitle)
        // Items without a titleColor get the holder's original colours back, undoing a colour the
        // recycled row took from an earlier item.
        item.titleColor?.let { holder.binding.title.setTextColor(ContextCompat.getColor(context, it)) }
            ?: holder.binding.title.setTextColor(holder.defaultTitleColors)
        holder.itemView.setOnClickListener(ClickHandler4(holder, item, 0))
    }

    class ViewHolder(
        val binding: BottomSheetMenuItemBinding,
        override val listener: ReplacementBottomSheet.OnReplacementSelectedListener
    ) : RecyclerView.ViewHolder(binding.root), BottomSheetMenuDialog.Host {
        /**
         * Captured when the holder is built, before any bind changes it, so it keeps the layout's
         * own title colours.
         */
        val defaultTitleColors = binding.title.textColors
    }
}
