/*
 * Shows a credit screen as a RecyclerView list of typed rows. A caller appends Items with add or
 * addRow, each pairing a view-type number with its data. The adapter returns that number from
 * getItemViewType, inflates the matching binding in onCreateViewHolder, and fills it in
 * onBindViewHolder by casting the data to what that type expects. Type 0 takes a string resource
 * id, 1 a CreditSummary, 2 a CreditSummary.Credit and 3 nothing, while 4 is a refund row whose
 * button calls onEmptyClick.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.tons.consumer.R
import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.databinding.ItemCreditBinding
import ru.cynetro.tons.databinding.ItemCreditFooterBinding
import ru.cynetro.tons.databinding.ItemCreditRefundBinding
import ru.cynetro.tons.databinding.ItemCreditSummaryBinding
import ru.cynetro.tons.databinding.ItemCreditTitleBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CreditAdapter : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        const val REFUND_HOLDER_ID = 0
    }

    /**
     * Rows in display order. A position indexes this list directly, so its size is the item count.
     */
    val items: MutableList<Item> = mutableListOf()

    /**
     * Appends at the end without notifying the adapter, so the caller must notify RecyclerView
     * after adding rows. The data must match the type's cast in onBindViewHolder, or binding
     * throws ClassCastException.
     */
    fun add(viewType: Int, data: Any?) {
        items.add(Item(viewType, data))
    }

    /** A row of the given type (0 title, 1 current status, 2 credit, 3 bottom space). */
    fun addRow(viewType: Int, data: Any?) = add(viewType, data)

    /**
     * Called by the refund row's button. The listener reads this property at click time, so
     * assigning a new lambda after binding still takes effect.
     */
    var onEmptyClick: () -> Unit = {}

    override fun getItemCount(): Int = items.size

    /**
     * Only 0 to 4 are accepted; onCreateViewHolder throws for any other stored number.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val viewType = items[position].viewType
            val item = items.getOrNull(position)
            // Holders are cast with as?, so a holder of another class leaves the row unbound. The
            // data casts are hard casts and throw on mismatched data.
            when (viewType) {
                1 -> {
                    (this as? CreditSummaryViewHolder)?.binding?.apply {
                        item?.let {
                            val creditSummary = it.data as CreditSummary

                            val regularCreditsEnable = creditSummary.regularCreditsAmount.toBigDecimalOrZero()
                                .formatWithThreeDecimals().formatKdPrice(itemView.context)
                            val adminCreditsEnable = creditSummary.adminCreditsAmount.toBigDecimalOrZero()
                                .formatWithThreeDecimals().formatKdPrice(itemView.context)
                            val totalCreditsEnable = creditSummary.totalCreditsAmount.toBigDecimalOrZero()
                                .formatWithThreeDecimals().formatKdPrice(itemView.context)
                            textViewConsumerCredit.text = regularCreditsEnable
                            textViewTonsCredit.text = adminCreditsEnable
                            textViewTotalAvailableCredit.text = totalCreditsEnable
                            // A null credits list or a null count counts as 0. For example,
                            // totalCount 3 shows the delimiter, while null hides it with GONE.
                            viewDelimiter.visibility =
                                if ((creditSummary.credits?.totalCount ?: 0) > 0) View.VISIBLE else View.GONE
                        }
                    }
                }

                2 -> {
                    item?.let {
                        (this as? CreditViewHolder)?.binding?.apply {
                            val credit = it.data as CreditSummary.Credit


                            // humanizeType yields a string resource id, with 0 meaning none.
                            // takeIf turns 0 into null, which clears the text instead of calling
                            // getString(0), which would throw Resources.NotFoundException.
                            textViewType.text = CreditSummary.Credit.Type.humanizeType(credit.type)
                                .takeIf { it != 0 }?.let { type -> itemView.context.getString(type) }

                            // abs drops the amount's own sign, so the prefix chosen from the
                            // colour alone decides whether "+" or "−" is shown.
                            val value = credit.amount.toBigDecimalOrZero().abs()
                                .formatWithThreeDecimals()


                            val creditColor = CreditSummary.Credit.Type.creditColor(credit.type)
                            // Any colour other than these three, including null, falls back to
                            // black.
                            val color = when (creditColor) {
                                CreditSummary.Credit.CreditColor.GREEN -> R.color.tonsPrimary
                                CreditSummary.Credit.CreditColor.BLUE -> R.color.tonsSecondary
                                CreditSummary.Credit.CreditColor.RED -> R.color.scoutDanger
                                else -> R.color.tonsBlack
                            }

                            textViewValue.setTextColor(ContextCompat.getColor(itemView.context, color))

                            // Only RED rows get the minus sign; BLUE, GREEN and the black fallback
                            // all get "+".
                            val prefix = if (creditColor == CreditSummary.Credit.CreditColor.RED) {
                                "−"
                            } else {
                                "+"
                            }

                            textViewValue.text = prefix + value.formatKdPrice(itemView.context)

                            // Fallback text is today's date, plus " • " and the order id when it
                            // is present. For example, id "A1" gives "<today> • A1". It stays only
                            // if grantedDate is absent or fails to parse below.
                            textViewMeta.text =
                                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date()) + (
                                    if (credit.orderReadableId.isNullOrEmpty()) {
                                        ""
                                    } else {
                                        " • " + credit.orderReadableId
                                    }
                                )

                            with(it.data as CreditSummary.Credit) {
                                this.grantedDate?.let { grantedDate ->
                                    val from = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault())
                                    val to = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                                    val date = runCatching { from.parse(grantedDate) }.getOrNull()
                                    var date2: String? = null
                                    date?.let { d -> date2 = to.format(d) }
                                    // The meta text is overwritten only after a successful parse,
                                    // with the same order-id suffix rule as the fallback.
                                    date2?.let {
                                        textViewMeta.text = it + (
                                            if (credit.orderReadableId.isNullOrEmpty()) {
                                                ""
                                            } else {
                                                " • " + credit.orderReadableId
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                3 -> {
                    item?.let {
                        when (this) {
                            is FooterHolder -> {

                            }
                            else -> null
                        }
                    }
                }

                4 -> {
                    item?.let {
                        when (this) {
                            is RefundHolder -> {
                                // setOnClickListener replaces any earlier listener, so rebinding a
                                // recycled holder does not stack listeners.
                                binding.button.setOnClickListener({ onEmptyClick() })
                            }
                            else -> null
                        }
                    }
                }

                0 -> {
                    item?.let {
                        when (this) {
                            is TitleHolder -> {
                                // The data must be an Int string resource id, which setText(int)
                                // resolves.
                                binding.textViewTitle.setText(it.data as Int)
                            }
                            else -> null
                        }
                    }
                }



                else -> Unit
            }
        }
    }

    /**
     * Each view type maps to one binding and holder; an unknown type throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1 -> CreditSummaryViewHolder(parent.viewBinding(ItemCreditSummaryBinding::inflate).value)
            2 -> CreditViewHolder(parent.viewBinding(ItemCreditBinding::inflate).value)

            3 -> FooterHolder(parent.viewBinding(ItemCreditFooterBinding::inflate).value)
            4 -> RefundHolder(parent.viewBinding(ItemCreditRefundBinding::inflate).value)
            0 -> TitleHolder(parent.viewBinding(ItemCreditTitleBinding::inflate).value)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class CreditSummaryViewHolder(val binding: ItemCreditSummaryBinding) : RecyclerView.ViewHolder(binding.root)

    inner class CreditViewHolder(val binding: ItemCreditBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RefundHolder(val binding: ItemCreditRefundBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps no binding reference, since the footer row binds nothing.
     */
    inner class FooterHolder(cr: ItemCreditFooterBinding) : RecyclerView.ViewHolder(cr.root)

    inner class TitleHolder(val binding: ItemCreditTitleBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * The data is untyped; its class must match what onBindViewHolder casts to for this viewType.
     */
    data class Item(val viewType: Int, val data: Any?)
}
