package app.core

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView

/**
 * A single-choice list: each row a radio button with its [Choice]'s title; a tap (ChoiceClickListener)
 * moves the selection to that row, keeps its value and tells [listener]. Nothing in the tree shows one yet.
 */
class ChoiceAdapter(private val choices: List<Choice>) : RecyclerView.Adapter<ChoiceAdapter.ViewHolder>() {

    /** One row: the value the listener gets and the title shown. */
    class Choice(@JvmField val value: String, val title: String)

    class ViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    @JvmField
    var selectedPosition = RecyclerView.NO_POSITION

    @JvmField
    var selectedValue: String? = null

    @JvmField
    var listener: ChoiceListener? = null

    override fun getItemCount() = choices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(RadioButton(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val choice = choices[position]
        holder.button.text = choice.title
        holder.button.isChecked = position == selectedPosition
        holder.button.setOnClickListener(ChoiceClickListener(this, position, choice))
    }
}
