/*
 * Lists issue reasons as rows, each showing a name, an icon and a badge with how many times that
 * reason was counted. Callers fill items directly and call increment for each selection; counts
 * are keyed by reason id, so they outlive changes to items. Every increment rebinds all rows, and
 * on bind the badge steps one by one from the value its view last showed to the stored count.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import androidx.recyclerview.widget.RecyclerView
import ru.cynetro.tons.data.model.IssueItem

class IssueReasonAdapter : RecyclerView.Adapter<IssueReasonAdapter.ReasonHeaderViewHolder>() {

    val items = ArrayList<IssueItem>()
    val counts = HashMap<Int, Int>()

    /**
     * Adds one to the reason's count, starting at 1 when its id has no entry; e.g. two calls for
     * id 7 leave counts[7] at 2.
     */
    fun increment(reason: IssueItem) {
        if (counts.containsKey(reason.id))
            counts[reason.id]?.let { counts[reason.id] = it + 1 }
        else
            counts[reason.id] = 1
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size


    class ReasonHeaderViewHolder(val binding: ItemReasonHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonHeaderViewHolder {
        val binding = parent.viewBinding(ReasonHeaderInflater)
        return ReasonHeaderViewHolder(binding.value)
    }

    override fun onBindViewHolder(holder: ReasonHeaderViewHolder, position: Int) {
        val item = items[position]
        // Reasons that were never incremented show 0.
        val count = counts[item.id] ?: 0
        // counter lives on the bound view, not on the item, so a recycled row starts stepping from
        // the value the previous row left on it.
        with(holder.binding.reason) {
            val name = item.name
            val icon = item.icon
            this.reasonText.text = name
            this.icon.loadImage(icon)
            // step the badge counter one by one towards the stored count
            when {
                // Counting up, e.g. counter 1 and count 3, takes two steps showing 2 then 3; each
                // pulses the badge out to 1.3 and back, since a half-cycle CycleInterpolator ends
                // where it started.
                count > counter -> repeat(count - counter) {
                    val newCount = counter + 1
                    counter = newCount
                    if (newCount > 0) {
                        unreadCounterText.text = newCount.toString()
                        unreadCounterText.scaleX = 1.0f
                        unreadCounterText.scaleY = 1.0f
                        unreadCounterText.animate().scaleX(1.3f).scaleY(1.3f).setInterpolator(CycleInterpolator(0.5f))
                            .start()
                        unreadCounterText.visibility = View.VISIBLE
                    }
                }
                // Counting down never goes below 0: each step shows the new number with a
                // shrinking pulse to 0.7, and reaching 0 hides the badge while keeping its space.
                count < counter -> repeat(counter - count) {
                    val current = counter
                    if (current > 0) {
                        val newCount = current - 1
                        counter = newCount
                        if (newCount == 0) {
                            unreadCounterText.visibility = View.INVISIBLE
                        } else {
                            unreadCounterText.text = newCount.toString()
                            unreadCounterText.scaleX = 1.0f
                            unreadCounterText.scaleY = 1.0f
                            unreadCounterText.animate().scaleX(0.7f).scaleY(0.7f).setInterpolator(CycleInterpolator(0.5f))
                                .start()
                        }
                    }
                }
            }
        }
    }
}
