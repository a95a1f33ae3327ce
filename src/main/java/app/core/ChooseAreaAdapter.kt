package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Area

/**
 * Areas grouped under governorate headers. Each shown group is one header row followed by its area
 * rows; groupStarts holds the row of each shown header. headers and groups keep the full data,
 * filteredHeaders and filteredGroups what is shown (all of it, or a search's matches).
 */
class ChooseAreaAdapter : RecyclerView.Adapter<ChooseAreaAdapter.RowHolder>() {

    interface Callback {
        /** An area row was tapped. */
        fun onAreaClicked(area: Area)

        /** An area became the selected one, by a tap or because it was preselected. */
        fun onAreaChosen(area: Area)
    }

    var callback: Callback? = null
    var itemLayout = R.layout.item_area_dark
    var headerLayout = R.layout.item_governorate_dark

    var headers: List<String> = emptyList()
    var groups: List<List<Area>> = emptyList()
    val filteredHeaders = mutableListOf<String>()
    val filteredGroups = mutableListOf<List<Area>>()
    val groupStarts = mutableListOf<Int>()

    /** Row of the selected area among the shown rows; -1 when none is shown selected. */
    var selectedPosition = -1

    /** The area the user tapped; it stays selected when the full list is shown again. */
    var selectedAreaOverride: Area? = null

    /**
     * Shows all of headers and groups (parallel lists) and selects selected, matched by id.
     */
    fun updateData(headers: List<String>, groups: List<List<Area>>, selected: Area?) {
        this.headers = headers
        this.groups = groups
        filteredHeaders.clear()
        filteredHeaders.addAll(headers)
        filteredGroups.clear()
        filteredGroups.addAll(groups)
        groupStarts.clear()
        var row = 0
        for (group in filteredGroups) {
            groupStarts.add(row)
            row += group.size + 1
        }
        selectedPosition = -1
        if (selected != null) {
            for (position in 0 until itemCount) {
                val area = areaAt(position)
                if (area != null && area.id == selected.id) {
                    selectedPosition = position
                    callback?.onAreaChosen(area)
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filteredGroups.sumOf { it.size + 1 }

    override fun getItemViewType(position: Int): Int = if (groupStarts.contains(position)) TYPE_HEADER else TYPE_AREA

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = if (viewType == TYPE_HEADER) headerLayout else itemLayout
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val group = groupStarts.indexOf(position)
        if (group >= 0) {
            holder.itemView.findViewById<TextView>(R.id.textViewGovernorate).text = filteredHeaders[group]
            holder.itemView.setOnClickListener(null)
            return
        }
        val area = areaAt(position) ?: return
        // A saved address's area shows the address label when it has one.
        holder.itemView.findViewById<TextView>(R.id.textViewArea).text =
            area.deliveryAddressLabel?.takeIf { it.isNotBlank() } ?: area.name
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            selectedAreaOverride = area
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            callback?.onAreaChosen(area)
            callback?.onAreaClicked(area)
        }
    }

    /** The area on a shown row; null for a header row or a row past the end. */
    private fun areaAt(position: Int): Area? {
        for (i in groupStarts.indices.reversed()) {
            if (position > groupStarts[i]) {
                return filteredGroups[i].getOrNull(position - groupStarts[i] - 1)
            }
        }
        return null
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_AREA = 1
    }
}
