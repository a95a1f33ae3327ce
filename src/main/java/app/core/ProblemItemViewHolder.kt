/*
 * Holds one product row with a problem picker that can be shown or hidden. The constructor fills
 * the picker with the given issues and registers two listeners: the one passed in, and one that
 * forwards selections and removals to the IssueListener. showAddIcon and showCopyIcon show or hide
 * the picker, swap its icon and record the outcome in problemsVisible. bind fills the product
 * image, price, title and per-item price.
 */
package app.core

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.databinding.ItemProblemWithItemProductBinding
import ru.cynetro.tons.ui.views.ViewProblemsPicker

class ProblemItemViewHolder(
    val binding: ItemProblemWithItemProductBinding,
    onProblemSelectListener: ViewProblemsPicker.ProblemsPickerListener,
    val listener: IssueListener,
    issues: List<IssueItem>,
    val shouldAnimate: Boolean
): RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val NOT_SET = 0
    }

    var problemsVisible: Boolean = false

    init {
        binding.viewProblemPicker.setReasons(issues)
        with(binding.viewProblemPicker) {
            this.listeners.add(onProblemSelectListener)
            // A selection forwards the item, its optional id and its optional rating; a removal
            // forwards the item and its id.
            this.listeners.add(object : ViewProblemsPicker.ProblemsPickerListener {
                override fun onReasonSelected(item: IssueItem, id: Int?, rating: Float?) {
                    listener.onValueChanged(item, id, rating)
                }

                override fun onReasonRemoved(item: IssueItem, id: Int?) {
                    listener.onValueRemoved(item, id)
                }
            })
        }
    }

    fun showAddIcon() {
        problemsVisible = false
        with(binding) {
            viewProblemPicker.hide()
            imageViewAddProblem.setImageResource(R.drawable.ic_add_problem)
            // Cancels any fade started by showCopyIcon and restores full opacity, so a later show
            // is not left partly transparent.
            viewProblemPicker.animate().cancel()
            viewProblemPicker.alpha = 1f
        }
    }

    fun showCopyIcon(animate: Boolean) {
        problemsVisible = true
        with(binding) {
            viewProblemPicker.show()
            imageViewAddProblem.setImageResource(R.drawable.ic_add_problem_copy)
            // The picker fades in from transparent only when asked; otherwise it keeps its current
            // alpha.
            if (animate) {
                viewProblemPicker.alpha = 0f
                viewProblemPicker.animate().alpha(1f).start()
            }
        }
    }

    /**
     * Writes into the binding passed in, not the holder's own. A null amount leaves the price text
     * null, while a null product gives a null title and null per-item arguments, and is treated as
     * not loose.
     */
    fun bind(binding: ItemProblemWithItemProductBinding, product: Product?, amount: String?, context: Context) {
        with(binding) {
            imageViewIconReplacement.loadImage(product?.thumbnail)
            productPrice.text =
                amount?.let {
                    formatQuantity(
                        it,
                        product?.unitValue, product?.looseProduct ?: false
                    )
                }
            productTitle.text = product?.name
            productPerItemPrice.text = context.getString(
                R.string.price_per_one_item,
                product?.let { it.effectivePrice().formatPrice() },
                product?.unitValue
            )
        }
    }
}
