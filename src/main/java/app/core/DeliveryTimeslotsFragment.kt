/*
 * Shows one day's delivery timeslots in a RecyclerView and passes taps to the host activity.
 * newInstance packs the day's TimeslotsPerDay, the current selection and mode 1 into the
 * arguments. onCreate reads the mode and selection back. onViewCreated builds a TimeslotAdapter
 * whose clicks go through TimeslotClickFunction, then fills it with the day's slots and marks the
 * selected one. onActivityCreated binds the host activity as the SelectionChangeListener.
 */
package app.core

import android.os.Bundle
import android.view.View
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.databinding.FragmentDeliveryTimeslotsBinding

class DeliveryTimeslotsFragment : BaseFragment(R.layout.fragment_delivery_timeslots) {

    private val viewBinding by viewBinding(FragmentDeliveryTimeslotsBinding::bind)

    /**
     * Set in onActivityCreated from the host activity; it is null before then.
     */
    private var selectionListener: SelectionChangeListener? = null
    var adapter: TimeslotAdapter? = null
    private var mode: Int = 0
    private var selectedTimeslot: DeliveryTimeslot? = null

    /** The host told of the tapped timeslot (TimeslotClickFunction). */
    val listener: SelectionChangeListener?
        get() = selectionListener

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity must implement SelectionChangeListener; otherwise this cast throws
        // ClassCastException.
        selectionListener = activity as SelectionChangeListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so mode and selectedTimeslot are set before the
        // adapter is built. Without arguments they keep their defaults, 0 and null.
        arguments?.let { args ->
            selectedTimeslot = args.getParcelable("ru.cynetro.tons.extras.EXTRA_SELECTED_TIMESLOT")
            mode = args.getInt("ru.cynetro.tons.extras.EXTRA_MODE", 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            adapter = TimeslotAdapter(TimeslotClickFunction(this@DeliveryTimeslotsFragment))
            val timeslots =
                arguments?.getParcelable<TimeslotsPerDay>("ru.cynetro.tons.extras.EXTRA_TIMESLOTS_PER_DAY")
            // mode 1 is set by newInstance and switches the adapter to its mode 2
            if (mode == 1) {
                adapter?.mode = 2
            }
            viewBinding.recyclerView.adapter = adapter

            // With a selection and a non-empty day, the list is copied and each item whose id
            // equals the selection's id is replaced by a copy flagged isSelected. The early return
            // then skips the plain fill below.
            selectedTimeslot?.let {
                if (timeslots?.data.isNullOrEmpty().not()) {
                    val data = mutableListOf<DeliveryTimeslot>().apply {
                        timeslots?.data?.let { timeslots -> addAll(timeslots) }
                    }
                    data.forEachIndexed { index, deliveryTimeslot ->
                        val item = deliveryTimeslot.takeIf { it.id == selectedTimeslot?.id }
                        item?.let {
                            data[index] = it.copy(isSelected = true)
                            // This ends only the current iteration, so every item with a matching
                            // id is flagged, not just the first.
                            return@forEachIndexed
                        }
                    }
                    (adapter as? TimeslotAdapter)?.apply {
                        this.timeslots.clear()
                        this.timeslots.addAll(data)
                        notifyDataSetChanged()
                    }
                    return@apply
                }
            }

            // Reached when there is no selection or no slots: the day's data is shown as it is. A
            // null TimeslotsPerDay or null data empties the adapter.
            timeslots?.data?.let { data ->
                (adapter as? TimeslotAdapter)?.apply {
                    this.timeslots.clear()
                    this.timeslots.addAll(data)
                    notifyDataSetChanged()
                }
            } ?: (adapter as? TimeslotAdapter)?.apply {
                this.timeslots.clear()
                this.timeslots.addAll(mutableListOf())
                notifyDataSetChanged()
            }
        }
    }

    interface SelectionChangeListener {

        fun onTimeslotSelected(timeslot: DeliveryTimeslot?)

        /** A tapped timeslot (TimeslotClickFunction): it becomes the selected one. */
        fun onTimeslotClick(timeslot: DeliveryTimeslot) = onTimeslotSelected(timeslot)
    }

    companion object {

        fun newInstance(
            data: TimeslotsPerDay?,
            selectedTimeslot: DeliveryTimeslot?
        ): DeliveryTimeslotsFragment {
            val fragment = DeliveryTimeslotsFragment()
            // Either parcelable may be null; onViewCreated then shows no selection, or an empty
            // list.
            val bundle = Bundle().apply {
                putInt("ru.cynetro.tons.extras.EXTRA_MODE", 1)
                putParcelable(
                    "ru.cynetro.tons.extras.EXTRA_TIMESLOTS_PER_DAY",
                    data
                )
                putParcelable(
                    "ru.cynetro.tons.extras.EXTRA_SELECTED_TIMESLOT",
                    selectedTimeslot
                )
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
