/*
 * Adapter that shows store brands with a color swatch, name and icon, and tracks one selected row.
 * Tapping a row reports its brand through onStoreSelected, then rebinds the old and new selected
 * rows so that each bind recomputes isSelected from selectedPosition. items is read directly, so
 * callers that change it must notify the adapter themselves.
 */
package app.core

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.databinding.ItemStoreBrandBinding

class StoreBrandAdapter(val onStoreSelected: (StoreBrand) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<StoreBrand>()

    /**
     * Adapter position of the highlighted row; -1 matches no position, so no row starts selected.
     */
    var selectedPosition = -1

    /** The row of the default brand (id 0, StoreBrandObserver2 finds it): it shows selected until another is tapped. */
    var defaultPosition: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    /**
     * getOrNull makes a position past the end of the list bind nothing instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items.getOrNull(position), position, onStoreSelected)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(StoreBrandInflater.invoke(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: ItemStoreBrandBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StoreBrand?, position: Int, onStoreSelected: (StoreBrand) -> Unit) {
            if (item != null) {
                with(binding) {
                    name.text = item.name
                    val color = item.color
                    // A null or empty color falls back to tonsPrimary, and MULTIPLY tints the
                    // swatch background by the color.
                    if (color.isNullOrEmpty()) {
                        colorView.background.setColorFilter(ContextCompat.getColor(itemView.context, R.color.tonsPrimary), PorterDuff.Mode.MULTIPLY)
                    } else {
                        // Color.parseColor accepts forms like "#RRGGBB" and throws
                        // IllegalArgumentException on text it cannot parse.
                        colorView.background.setColorFilter(Color.parseColor(color), PorterDuff.Mode.MULTIPLY)
                    }
                    val url = item.image?.thumb?.url
                    if (url != null) {
                        storeIcon.loadSized(url, size = 40.dpToPx(), format = DecodeFormat.PREFER_RGB_565)
                    } else {
                        // Clearing cancels any pending Glide load, so a recycled row does not show
                        // the previous brand's icon.
                        Glide.with(storeIcon).clear(storeIcon)
                        storeIcon.setImageDrawable(null)
                    }
                    itemView.setOnClickListener {
                        onStoreSelected(item)
                        // Example: with row 2 selected, tapping row 5 rebinds row 2 as unselected,
                        // then row 5 as selected.
                        notifyItemChanged(selectedPosition)
                        selectedPosition = position
                        notifyItemChanged(selectedPosition)
                    }
                    itemView.isSelected = selectedPosition == position
                    name.setTextColor(ContextCompat.getColor(itemView.context, R.color.tonsBlack))
                }
            }
        }
    }
}
