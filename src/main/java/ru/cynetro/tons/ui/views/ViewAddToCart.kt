/*
 * A cart quantity control with plus and minus buttons, an editable amount field and an add button
 * whose label follows the cart state. amount is the working quantity, kept within the
 * quantityAttrs limits, and originalAmount is the quantity already in the cart, with -1 meaning
 * none. setProductInfo and setAmount load the limits and the cart state. Each change ends in
 * syncAmount, which rewrites the field and calls updateButton. applyTypedAmount rounds typed text
 * up to the step and either syncs or waits on a delayed reset.
 */
package ru.cynetro.tons.ui.views

import android.view.View
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.widget.FrameLayout
import app.core.AddToCartBindingInflater
import app.core.AmountEditorActionListener
import app.core.CartTextWatcher
import app.core.format
import app.core.hideGone
import app.core.hide
import app.core.show
import app.core.getDrawableOrThrow
import app.core.viewBinding
import com.tons.consumer.R
import java.math.BigDecimal
import kotlin.math.ceil
import kotlin.math.floor
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.QuantityAttrs
import ru.cynetro.tons.databinding.ViewAddToCartBinding

class ViewAddToCart(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val viewBinding: ViewAddToCartBinding by viewBinding(AddToCartBindingInflater, attachToRoot = true)
    /**
     * Main-thread handler for the delayed reset; every post is preceded by removing any pending
     * resetRunnable, so at most one is queued.
     */
    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint("SetTextI18n")
    private val resetRunnable = Runnable {
        viewBinding.textViewAmount.text = "${amount.format()}"
        viewBinding.buttonAddToCart.isEnabled = true
    }

    /** Shows the amount again and enables the button (what [resetRunnable] does; o.ViewRunnable's default). */
    fun updateState() = resetRunnable.run()

    var onAddToCartClickListener: ((amount: Double, realAmount: Double) -> Unit)? = null
    var onRealAmountChangeListener: ((realAmount: BigDecimal) -> Unit)? = null

    var chooseForOrder: Boolean = false

    /**
     * Cleared while syncAmount or the amountText setter rewrites the field; syncAmount sets it
     * back to true, and the setter restores whatever it was before.
     */
    @JvmField
    var isReady = true
    /**
     * Divides the amount for the second add-to-cart value: with multiplier 2 and amount 3, the
     * listener gets 3.0 and 1.5.
     */
    @JvmField
    var multiplier = 1F
    @JvmField
    var amount = BigDecimal.ZERO.format()
    /**
     * The formatted -1 marks a product that is not in the cart; any other value is the cart
     * quantity that the amount is compared against.
     */
    @JvmField
    var originalAmount = BigDecimal(-1).format()

    private var quantityAttrs: QuantityAttrs = QuantityAttrs()

    init {
        viewBinding.imageButtonInc.setOnClickListener {
            // Plus adds one increment. Reaching or passing max pins amount to max and switches to
            // the disabled add icon, and a result below min jumps to min; e.g. min 1, increment
            // 0.5 and amount 0 give 1.
            val sum = amount.add(BigDecimal(quantityAttrs.increment.toString()))
            val newAmount = sum.format()
            val maxAmount = BigDecimal(quantityAttrs.max.toString()).format()
            val minAmount = BigDecimal(quantityAttrs.min.toString()).format()
            if (newAmount >= maxAmount) {
                amount = maxAmount
                viewBinding.imageButtonInc.setImageDrawable(context.getDrawableOrThrow(R.drawable.ic_add_disabled))
            } else {
                amount = if (newAmount >= minAmount) newAmount.format() else minAmount
                resetAddIcon()
                resetSubtractIcon()
            }
            syncAmount()
        }

        viewBinding.imageButtonDec.setOnClickListener {
            val difference = amount.subtract(BigDecimal(quantityAttrs.increment.toString()))
            val newAmount = difference.format()
            val minAmount = BigDecimal(quantityAttrs.min.toString()).format()
            // Going below min gives 0 when the product is already in the cart, so updateButton
            // then offers removal, and gives min otherwise; e.g. min 1, increment 1 and amount 1
            // in the cart become 0.
            if (newAmount < minAmount) {
                amount = if (originalAmount != BigDecimal(-1).format()) BigDecimal.ZERO.format() else minAmount
                viewBinding.imageButtonDec.setImageDrawable(context.getDrawableOrThrow(R.drawable.ic_subtract_disabled))
            } else {
                amount = newAmount
                resetSubtractIcon()
                resetAddIcon()
            }
            syncAmount()
        }

        viewBinding.textViewAmount.addTextChangedListener(CartTextWatcher(this))
        viewBinding.textViewAmount.setOnEditorActionListener(AmountEditorActionListener(this))

        viewBinding.buttonAddToCart.setOnClickListener {
            onAddToCartClickListener?.invoke(
                amount.toDouble(), (1 / multiplier) * amount.toDouble()
            )
        }
    }

    fun showProgress() {
        viewBinding.viewProgress.show()
    }

    fun hideProgress() {
        viewBinding.viewProgress.hide()
    }

    fun resetAddIcon() {
        viewBinding.imageButtonInc.setImageDrawable(context.getDrawableOrThrow(R.drawable.ic_add))
    }

    fun resetSubtractIcon() {
        viewBinding.imageButtonDec.setImageDrawable(context.getDrawableOrThrow(R.drawable.ic_subtract))
    }

    /** The amount as the field shows it; setting it does not feed back into the amount. */
    var amountText: String
        @JvmName("amountTextValue") get() = viewBinding.textViewAmount.text.toString()
        @JvmName("amountTextValue") set(value) {
            val ready = isReady
            isReady = false
            viewBinding.textViewAmount.setText(value)
            isReady = ready
        }

    fun setAmountText(text: String) {
        viewBinding.run {
            textViewAmount.show()
            textViewAmount.text = text
        }
    }

    fun setProductInfo(product: Product) {
        // quantityAttrs must be non-null or this throws. The initial amount applies only when the
        // product is not in the cart, and an out-of-stock product disables the button and hides
        // the counter without syncing.
        this.quantityAttrs = product.quantityAttrs!!
        if (originalAmount == BigDecimal(-1).format()) amount =
            BigDecimal(quantityAttrs.initial.toString()).format()
        if (product.outOfStock == true) {
            viewBinding.buttonAddToCart.isEnabled = false
            viewBinding.buttonAddToCart.setText(R.string.items_in_order_out_of_stock)
            viewBinding.counterItemLayout.hideGone()
        } else {
            syncAmount()
        }
    }

    fun setAmount(inCart: Double) {
        // 0 and -1 both mean nothing is in the cart: originalAmount returns to the -1 mark and
        // amount starts at 1. Any other count becomes both the cart amount and the working amount,
        // under the disabled in-cart label.
        if (inCart == 0.0 || inCart == -1.0) {
            originalAmount = BigDecimal(-1).format()
            amount = BigDecimal.valueOf(1).format()
            viewBinding.buttonAddToCart.setText(if (!chooseForOrder) R.string.product_add_to_cart else R.string.items_in_order_add_to_order)
            viewBinding.buttonAddToCart.isEnabled = true
        } else {
            originalAmount = BigDecimal(inCart.toString()).format()
            amount = BigDecimal(inCart.toString()).format()
            showInCartButton()
        }
        syncAmount()
    }

    @SuppressLint("SetTextI18n")
    fun syncAmount() {
        val viewBinding = viewBinding

        onRealAmountChangeListener?.invoke(amount)

        isReady = false
        // A pending reset is cancelled here, so a sync during the 1.5 s wait wins and the button
        // is enabled at once.
        handler.removeCallbacks(resetRunnable)
        viewBinding.buttonAddToCart.isEnabled = true

        // The caret stays where it was, but at least 1 and at most the new text length; e.g. caret
        // 0 on "2" ends at 1, and caret 4 on "12" ends at 2.
        var cursorPosition = viewBinding.textViewAmount.selectionStart

        if (cursorPosition < 1) {
            cursorPosition = 1
        }

        viewBinding.textViewAmount.setText(String.format(amount.format().toString()))
        (viewBinding.textViewAmount.text as Editable).also {
            val length = viewBinding.textViewAmount.length()
            Selection.setSelection(it, if (cursorPosition > length) length else cursorPosition)
        }

        isReady = true

        updateButton(originalAmount, amount)
    }

    fun updateButton(
        originalAmount: BigDecimal,
        amount: BigDecimal
    ) {
        val viewBinding = viewBinding

        if (originalAmount == BigDecimal(-1).format()) {
            return
        }

        when {
            // Zero offers removal, a different amount offers a change, and the cart amount itself
            // shows the disabled in-cart label.
            amount == BigDecimal.ZERO.format() -> {
                viewBinding.buttonAddToCart.text = viewBinding.buttonAddToCart.context.getString(R.string.product_remove)
                viewBinding.buttonAddToCart.isEnabled = true
            }

            originalAmount != amount -> {
                viewBinding.buttonAddToCart.text = viewBinding.buttonAddToCart.context.getString(R.string.product_change_qty)
                viewBinding.buttonAddToCart.isEnabled = true
            }

            else -> {
                showInCartButton()
            }
        }
    }

    fun showInCartButton() {
        val viewBinding = viewBinding
        viewBinding.buttonAddToCart.setText(if (!chooseForOrder) R.string.product_in_cart else R.string.items_in_order_in_order)
        viewBinding.buttonAddToCart.isEnabled = false
    }

    companion object {
        /** A tap on the add-to-cart button hands the amount to the listener (o.ViewClickListener kind 15). */
        @JvmStatic
        fun handleClick(view: ViewAddToCart, v: View) {
            view.onAddToCartClickListener?.invoke(view.amount.toDouble(), (1 / view.multiplier) * view.amount.toDouble())
        }

        /**
         * Letters a to z are stripped before parsing. Example: step 0.5 and "1.25" give 2.5 steps,
         * so ceil is 3 and floor is 2. amount becomes the rounded-up step count in units, 3 x 0.5 =
         * 1.5, and since 3 differs from 2, the delayed reset path runs. With "1.5", both equal 3 and syncAmount
         * runs instead.
         */
        fun ViewAddToCart.applyTypedAmount(
            str: String,
            step: Float,
            originalInitial: BigDecimal,
        ) {
            val viewBinding = viewBinding

            // If the text still fails to parse once letters are stripped, amount is left
            // unchanged, the button is disabled and the reset is scheduled to show the current
            // amount again after 1.5 s.
            val stringAmount = try {
                str.replace(Regex("[a-z]"), "").toFloat()
            } catch (e: NumberFormatException) {
                handler.removeCallbacks(resetRunnable)
                handler.postDelayed(resetRunnable, 1500)
                viewBinding.buttonAddToCart.isEnabled = false
                return
            }

            val realMultAmount = stringAmount.toDouble() / step
            val realMultRoundedUp = ceil(realMultAmount)
            val realMultRoundedDown = floor(realMultAmount)

            // The typed amount is capped at 99999
            val roundedUp = realMultRoundedUp.toInt()
            // The cap counts steps, not units: with step 0.5, the largest amount is 99999 × 0.5 =
            // 49999.5.
            val limitedAmount = if (roundedUp > 99999) 99999 else roundedUp

            amount = BigDecimal.valueOf(limitedAmount.toLong()).multiply(step.toBigDecimal()).format()

            // A value off the step grid updates the label against originalInitial, then keeps the
            // button disabled until the reset shows the rounded amount; a value on the grid syncs
            // immediately.
            if (realMultRoundedUp != realMultRoundedDown) {
                updateButton(originalInitial, amount)
                handler.removeCallbacks(resetRunnable)
                handler.postDelayed(resetRunnable, 1500)
                viewBinding.buttonAddToCart.isEnabled = false
            } else {
                syncAmount()
            }
        }
    }
}
