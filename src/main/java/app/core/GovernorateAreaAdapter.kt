/*
 * Flattens governorate names and their area lists into one RecyclerView list, where each
 * governorate header is followed by its areas. setData copies the two parallel lists and
 * precomputes the adapter position of every header. It also finds the row of a preselected area.
 * getItemCount, getItemViewType and onBindViewHolder all work from those copies and header starts:
 * a header position gives the header type, and any other position is mapped back to a governorate
 * and an offset within it. Alias properties and a Callback interface expose the same state and
 * listener under other names.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Area

class ChooseAreaAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both layouts are read only in onCreateViewHolder, so a change affects only holders created
     * afterwards.
     */
    var governorateLayout: Int = R.layout.item_governorate
    var areaLayout: Int = R.layout.item_area

    inner class AreaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val deliveryAddressLabelView: TextView = view.findViewById(R.id.textViewDeliveryAddressLabel)
        val areaNameView: TextView = view.findViewById(R.id.textViewAreaName)
        val checkView: ImageView = view.findViewById(R.id.imageViewCheck)
    }

    inner class GovernorateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These are nullable lookups, so if the header layout lacks either view, binding simply
         * skips it.
         */
        val spacingView: View? = view.findViewById(R.id.viewSpacing)
        val governorateNameView: TextView? = view.findViewById(R.id.textViewGovernorateName)
    }

    data class AreaItem(val area: Area)

    companion object {
        private const val TYPE_GOVERNORATE = 0
        private const val TYPE_AREA = 1
    }

    private val governorateNames: MutableList<String> = ArrayList()
    private val areasByGovernorate: MutableList<List<Area>> = ArrayList()
    /**
     * These are kept as passed to setData and exposed through headers and groups, while the
     * rendered rows come from the mutable copies above.
     */
    private var governorates: List<String> = emptyList()
    private var areas: List<List<Area>> = emptyList()
    var listener: AreaSelectionListener? = null
    // Adapter position of each governorate header
    private val governorateStartPositions: MutableList<Int> = ArrayList()

    var selectedArea: Area? = null
    /**
     * This is the adapter position of the checked area row, or NO_POSITION, and it is compared
     * with each bound position.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    /** What the choose-area screen hears: besides a tap, an area becoming the selected one. */
    interface Callback : AreaSelectionListener {
        fun onAreaChosen(area: Area)

        /**
         * A Callback set as the listener has selections routed to onAreaChosen unless it overrides
         * this.
         */
        override fun onAreaSelected(area: Area) = onAreaChosen(area)
    }

    // The names ChooseAreaActivity calls these members by.
    var callback: Callback?
        get() = listener as? Callback
        set(value) { listener = value }
    /**
     * These delegate to the named properties, so reads and writes share one backing value.
     */
    var itemLayout: Int by ::areaLayout
    var headerLayout: Int by ::governorateLayout
    var selectedAreaOverride: Area? by ::selectedArea
    val headers: List<String> get() = governorates
    val groups: List<List<Area>> get() = areas
    /**
     * These return the live lists that getItemCount and binding read, so edits through them change
     * the rows; groupStarts must be kept consistent with them.
     */
    val filteredHeaders: MutableList<String> get() = governorateNames
    val filteredGroups: MutableList<List<Area>> get() = areasByGovernorate
    val groupStarts: MutableList<Int> get() = governorateStartPositions

    fun updateData(governorates: List<String>, areas: List<List<Area>>, selectedArea: Area?) =
        setData(governorates, areas, selectedArea)

    /** The same, as ChooseAreaObserver calls it. */
    fun setAreas(governorates: List<String>, areas: List<List<Area>>, selectedArea: Area?) =
        setData(governorates, areas, selectedArea)

    fun setData(governorates: List<String>, areas: List<List<Area>>, selectedArea: Area?) {
        // Returning here keeps the previous data on screen and sends no change notification.
        if (governorates.isEmpty() || governorates.size != areas.size) {
            return
        }
        this.governorates = governorates
        this.areas = areas
        governorateNames.clear()
        governorateNames.addAll(this.governorates)
        areasByGovernorate.clear()
        areasByGovernorate.addAll(this.areas)
        governorateStartPositions.clear()
        // Each start is the previous start plus the previous group's area count plus one header
        // row; area sizes [2, 3] give starts [0, 3], with areas at 1–2 and 4–6.
        governorateStartPositions.add(0)
        var areaCount = areas[0].size
        (1 until governorates.size).forEach { i ->
            governorateStartPositions.add(governorateStartPositions[i - 1] + areaCount + 1)
            areaCount = areas[i].size
        }
        if (selectedArea != null) {
            // This walks the same layout, adding one per header and one after each area, so with
            // sizes [2, 3] the second group's first area is matched at position 4.
            var position = 0
            for (governorateIndex in areas.indices) {
                position += 1
                areas[governorateIndex].forEach { area ->
                    if (selectedArea.id == area.id) {
                        this.selectedPosition = position
                        listener?.onAreaSelected(area)
                        this.notifyDataSetChanged()
                        // This return leaves setData from inside forEach, so only the first area
                        // with a matching id is selected and the listener fires at most once. With
                        // no match or no selectedArea, selectedPosition keeps its previous value.
                        return
                    }
                    position += 1
                }
            }
        }
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // There is one row per header plus one per area, so sizes [2, 3] give 7.
        var count = governorateNames.size
        areasByGovernorate.forEach { areas ->
            count += areas.size
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // This does a linear search of the header starts on every call.
        if (governorateStartPositions.contains(position)) {
            return TYPE_GOVERNORATE
        }
        return TYPE_AREA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = getItemViewType(position)

        if (viewType == TYPE_GOVERNORATE) {
            // Starts strictly increase, so lastIndexOf finds the single matching header and that
            // index is the governorate index.
            val governorateIndex = governorateStartPositions.lastIndexOf(position)
            val governorateHolder = holder as GovernorateViewHolder
            val governorateName = governorateNames[governorateIndex]
            governorateHolder.spacingView?.visibility = if (position == 0) View.GONE else View.VISIBLE
            governorateHolder.governorateNameView?.text = governorateName
        } else {
            var governorateIndex = 0
            var areaIndex = 0
            // The loop keeps the last header start before this position, so position 4 with starts
            // [0, 3] gives group 1 and offset 4 − 3 − 1 = 0.
            governorateStartPositions.forEachIndexed { i, startPosition ->
                if (startPosition < position) {
                    governorateIndex = i
                    areaIndex = startPosition
                }
            }
            val areaHolder = holder as AreaViewHolder
            val areaItem = AreaItem(areasByGovernorate[governorateIndex][position - areaIndex - 1])
            // A new listener is attached on every bind so it carries this row's current position
            // and item.
            areaHolder.itemView.setOnClickListener(AreaClickListener(this, position, areaItem))
            if (selectedPosition == position) {
                areaHolder.checkView.visibility = View.VISIBLE
                areaHolder.itemView.isSelected = true
            } else {
                areaHolder.checkView.visibility = View.GONE
                areaHolder.itemView.isSelected = false
            }
            areaHolder.areaNameView.text = areaItem.area.name
            // Without a delivery label, the label view shows the area name and the name view is
            // hidden, so the name appears once.
            if (areaItem.area.deliveryAddressLabel.isNullOrEmpty()) {
                areaHolder.deliveryAddressLabelView.text = areaItem.area.name
                areaHolder.areaNameView.visibility = View.GONE
            } else {
                areaHolder.deliveryAddressLabelView.text = areaItem.area.deliveryAddressLabel
                areaHolder.areaNameView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The second argument here is the view type RecyclerView passes, which is one of the two
        // constants from getItemViewType.
        when (position) {
            TYPE_GOVERNORATE -> {
                val view = layoutInflater.inflate(governorateLayout, parent, false)
                return GovernorateViewHolder(view)
            }
            TYPE_AREA -> {
                val view = layoutInflater.inflate(areaLayout, parent, false)
                return AreaViewHolder(view)
            }
        }
        throw IllegalArgumentException("View type must be TYPE_GOVERNORATE or TYPE_AREA")
    }

}
