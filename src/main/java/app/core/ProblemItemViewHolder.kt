package app.core

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.views.ViewProblemsPicker

class ProblemItemViewHolder(
    val binding: ProblemProductBinding,
    onProblemSelectListener: ViewProblemsPicker.OnProblemSelectListener,
    val listener: IssueListener,
    issues: List<IssueItem>,
    val shouldAnimate: Boolean
): RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val NOT_SET = 0
    }

    var problemsVisible: Boolean = false

    /**
     * Reasons are set first, then the given listener and a bridge that forwards selections and
     * detail changes to IssueListener unchanged.
     */
    init {
        binding.viewProblemPicker.setReasons(issues)
        with(binding.viewProblemPicker) {
            this.listeners.add(onProblemSelectListener)
            this.listeners.add(object : ViewProblemsPicker.OnProblemSelectListener {
                override fun onProblemSelected(problem: IssueItem, amount: Int?) {
                    listener.onIssueSelected(
                        problem,
                        amount
                    )
                }

                override fun onProblemDetailsChanged(issue: IssueItem?, amount: Int?, price: Float?) {
                    listener.onIssueDetailsChanged(issue, amount, price)
                }
            })
        }
    }

    fun showAddIcon() {
        problemsVisible = false
        with(binding) {
            viewProblemPicker.hide()
            imageViewAddProblem.setImageResource(R.drawable.ic_add_problem)
            // Cancels any fade-in still running from showCopyIcon and restores full alpha, so a
            // later show without animation starts opaque.
            viewProblemPicker.animate().cancel()
            viewProblemPicker.alpha = 1f
        }
    }

    fun showCopyIcon(animate: Boolean) {
        problemsVisible = true
        with(binding) {
            viewProblemPicker.show()
            imageViewAddProblem.setImageResource(R.drawable.ic_add_problem_copy)
            // Starting from alpha 0 gives a fade-in; without animate the current alpha is kept.
            if (animate) {
                viewProblemPicker.alpha = 0f
                viewProblemPicker.animate().alpha(1f).start()
            }
        }
    }

    /**
     * Writes into the binding passed in, not necessarily the holder's own.
     */
    fun bind(binding: ProblemProductBinding, product: Product?, amount: String?, context: Context) {
        with(binding) {
            imageViewIconReplacement.loadImage(product?.thumbnail)
            productPrice.text =
                amount?.let {
                    PriceFormatter.formatQuantity(
                        it,
                        product?.unitValue, product?.looseProduct ?: false
                    )
                }
            productTitle.text = product?.name
            productPerItemPrice.text = context.getString(
                R.string.price_per_one_item,
                product?.let { PriceFormatter.formatPrice(it) },
                product?.unitValue
            )
        }
    }
}
