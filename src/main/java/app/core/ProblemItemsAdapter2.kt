/*
 * Renders a mixed list of product, status and header rows, where each entry's viewType picks both
 * the holder built and how its data is cast at bind time. Product holders report selection and
 * issue-value edits back through the IssueListener methods, which update selectedIds and
 * valuesById. Every value change or removal hands the whole valuesById map to loadCallback. None
 * of these callbacks notify the adapter, so a row's drawn state only catches up when it is bound
 * again.
 */
package app.core

import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tons.consumer.R
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.databinding.ItemProblemWithItemProductBinding
import app.core.ItemProductProblemHeaderBinding
import ru.cynetro.tons.databinding.ItemProductProblemStatusBinding
import ru.cynetro.tons.ui.views.ViewProblemsPicker

class ProblemItemsAdapter2(
    val pickerListener: ViewProblemsPicker.ProblemsPickerListener,
    val loadCallback: LoadCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IssueListener {
    /**
     * Each entry's viewType must match its data: a Pair for 0 and a string resource id for 1 and
     * 2, or the row is left unbound.
     */
    val items = ArrayList<CreditItemSource>()
    /**
     * Grocer item ids of selected rows; a row whose id is here is drawn selected and shows the
     * copy icon instead of the add icon.
     */
    val selectedIds: HashSet<Int> = HashSet()
    /**
     * Grocer item id to issue id to value; a reason counts as active when its issue id is a key,
     * even when the stored value is null.
     */
    val valuesById: HashMap<Int, HashMap<Int, Float?>?> = HashMap()
    /**
     * Handed by reference to each product holder when it is created, so later changes to this list
     * are visible to those holders.
     */
    val issues = ArrayList<IssueItem>()
    /**
     * Read only in onCreateViewHolder, so a change affects only product holders created
     * afterwards; a value of 1 passes true to them.
     */
    var mode: Int = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    // View types: 0 - product, 1 - status, 2 - header
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 or 2 gets a product holder, but onBindViewHolder only fills
        // product rows for type 0.
        return when (viewType) {
            1 -> {
                BindingViewHolder(ItemProductProblemStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            2 -> {
                BindingViewHolder8(ItemProductProblemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                // The adapter passes itself as the listener so edits made in the row come back
                // into selectedIds and valuesById.
                ProblemItemViewHolder(
                    ItemProblemWithItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    pickerListener,
                    this,
                    issues,
                    mode == 1
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.viewType) {
            // Any data that is not a Pair leaves the recycled holder showing whatever it was last
            // bound to.
            0 -> {
                (item.data as? Pair<*, *>)?.let {
                    val item = it.first as OrderItem
                    val issues = it.second as List<String>?
                    (holder as? ProblemItemViewHolder)?.let {
                        // A missing grocer id looks up null, which is never selected and has no
                        // values, so the row shows no active reasons.
                        val selected = selectedIds.contains(item.grocerItem?.id)
                        val values = valuesById[item.grocerItem?.id]
                        it.itemView.isSelected = selected
                        val context = it.itemView.context
                        with(it.binding) {
                            // A replaced line shows the customer's product as the replacement
                            // above the grocer's product; both branches bind the grocer's product
                            // and quantity.
                            if (item.status == LineItem.LineItemStatus.REPLACED.status) {
                                this.textViewReplaceWith.show()
                                this.layoutProduct.show()
                                val product = item.customerItem?.product
                                val quantity = item.customerItem?.quantity
                                this.imageViewIconProduct.loadImage(product?.thumbnail)
                                // Stays null when the customer item has no quantity, which clears
                                // the text.
                                this.textViewAmountProduct.text = quantity?.let {
                                    formatQuantity(
                                        it,
                                        product?.unitValue,
                                        product?.looseProduct ?: false
                                    )
                                }
                                this.textViewNameProduct.text = product?.name
                                this.textViewPricePerProduct.text =
                                    context.getString(
                                        R.string.price_per_one_item,
                                        product?.let { it.effectivePrice().formatPrice() },
                                        product?.unitValue
                                    )
                                it.bind(
                                    this,
                                    item.grocerItem?.product,
                                    item.grocerItem?.quantity,
                                    context
                                )
                            } else {
                                // Recycled holders may still show replacement views from an
                                // earlier replaced row, so they are hidden explicitly here.
                                this.textViewReplaceWith.hide()
                                this.layoutProduct.hide()
                                it.bind(
                                    this,
                                    item.grocerItem?.product,
                                    item.grocerItem?.quantity,
                                    context
                                )
                            }
                            this.viewProblemPicker.productId = item.grocerItem?.id
                            // The grocer quantity is formatted and the resulting text is parsed
                            // back into a float; a null quantity or null formatted text gives 0f.
                            this.viewProblemPicker.quantity =
                                item.grocerItem?.quantity?.let {
                                    formatQuantity(
                                        it,
                                        item.grocerItem?.product?.unitValue,
                                        item.grocerItem?.product?.looseProduct ?: false
                                    )?.toFloat()
                                } ?: 0f
                            this.viewProblemPicker.looseProduct =
                                item.grocerItem?.product?.looseProduct ?: false
                            // Every reason view is reset on each bind because recycled views keep
                            // their old activation. Reasons with a key in values are marked
                            // active, and all others are deactivated and tinted with filterColor.
                            this.viewProblemPicker.reasonItems.forEach { eachIssue ->
                                val issueView = this.viewProblemPicker.reasonViews[eachIssue.id]
                                if (values?.containsKey(eachIssue.id) == true) {
                                    issueView?.let {
                                        this.viewProblemPicker.markActive(it)
                                    }
                                } else {
                                    issueView?.let {
                                        it.isActivated = false
                                        it.setColorFilter(
                                            this.viewProblemPicker.filterColor,
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                    }
                                }
                            }
                            if (selected) {
                                it.showCopyIcon(false)
                            } else {
                                it.showAddIcon()
                            }
                            // Expanded rows list their issue strings and hide the expand button.
                            // Collapsed rows hide the list and attach an expand listener tied to
                            // this holder and item.
                            if (it.problemsVisible) {
                                this.buttonExpand.hide()
                                if (!issues.isNullOrEmpty()) {
                                    this.textViewIssues.show()
                                    val span = SpannableStringBuilder()
                                    val colorNormal = UiUtils.getColor(context, R.color.tonsAccent)
                                    val colorProblem = UiUtils.getColor(context, R.color.scoutDanger)
                                    // Colours alternate by index: entries 0, 2 and 4 use the
                                    // accent colour and entries 1 and 3 use the danger colour.
                                    // Each entry is followed by a newline, so the text ends with
                                    // one.
                                    issues.forEachIndexed { i, s ->
                                        span.append(s)
                                        // The span covers only the string just appended. For
                                        // example, at length 6, appending a 3-character string
                                        // gives span 6 to 9, and the newline added next falls
                                        // outside it.
                                        span.setSpan(
                                            ForegroundColorSpan(if (i % 2 == 0) colorNormal else colorProblem),
                                            span.length - s.length,
                                            span.length,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        span.append('\n')
                                    }
                                    this.textViewIssues.text = span
                                } else {
                                    this.textViewIssues.hide()
                                }
                            } else {
                                this.textViewIssues.hide()
                                this.buttonExpand.show()
                                this.buttonExpand.setOnClickListener(ExpandClickListener(it, item))
                            }
                        }
                    }
                }
            }
            // Status and header rows expect an Int resource id, which setText resolves to a
            // string.
            1 -> {
                (item.data as? Int?)?.let {
                    (holder as? BindingViewHolder)?.let { holder ->
                        holder.binding.textView.setText(it)
                    }
                }
            }
            2 -> {
                (item.data as? Int?)?.let {
                    (holder as? BindingViewHolder8)?.let { holder ->
                        holder.binding.titleView.setText(it)
                    }
                }
            }
        }
    }

    /**
     * The inner map is created lazily for a non-null key. A null key stores nothing but still
     * notifies loadCallback. A null value is stored and still marks the reason active on the next
     * bind.
     */
    override fun onValueChanged(item: IssueItem, key: Int?, value: Float?) {
        if (key != null && valuesById[key] == null) {
            valuesById[key] = HashMap()
        }
        valuesById[key]?.put(item.id, value)
        loadCallback.onDataLoaded(valuesById)
    }

    /**
     * Removal happens only for a non-null key that already has a map; emptied inner maps are kept.
     * The callback fires either way.
     */
    override fun onValueRemoved(item: IssueItem, key: Int?) {
        if (valuesById[key] != null && key != null) {
            valuesById[key]?.remove(item.id)
        }
        loadCallback.onDataLoaded(valuesById)
    }

    /**
     * A null key is ignored, so selectedIds never holds null and removing null in
     * onSelectionRemoved changes nothing.
     */
    override fun onSelectionAdded(key: Int?) {
        key?.let {
            selectedIds.add(it)
        }
    }

    override fun onSelectionRemoved(key: Int?) {
        selectedIds.remove(key)
    }
}
