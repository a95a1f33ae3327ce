/*
 * Shows a product's cart controls and turns taps on them into amount changes. The add, plus, minus
 * and trash buttons each write the new amount into the bound product at once and redraw. Then
 * scheduleAmountChange reports the old and new amount to onAddToCartClickListener after 300 ms.
 * Until setProduct binds a product, taps store nothing, since currentAmount reads zero. An amount
 * given earlier through updateAmount waits in pendingAmount until binding. setState picks which
 * controls show from a ProductViewState.
 */
package ru.cynetro.tons.ui.productdetail.views

import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.core.ClickDispatcher5
import app.core.AddToCartBindingInflater2
import app.core.format
import app.core.getContextColor
import app.core.toBigDecimalOrZero
import app.core.viewBinding
import com.tons.consumer.R
import java.math.BigDecimal
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductViewState
import ru.cynetro.tons.data.model.QuantityAttrs
import ru.cynetro.tons.databinding.ViewProductDetailAddToCartBinding

class ProductDetailAddToCartViewGroup(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val viewBinding: ViewProductDetailAddToCartBinding by viewBinding(AddToCartBindingInflater2, true)
    /**
     * Called on the main thread with the amount before and after a change, once per burst of taps.
     */
    var onAddToCartClickListener: ((oldAmount: Double, newAmount: Double) -> Unit)? = null

    /**
     * Building from number.toString() keeps a Double such as 0.1 as the decimal 0.1 rather than
     * its binary expansion; the result is then passed through format.
     */
    private operator fun BigDecimal.plus(number: Double): BigDecimal {
        return add(BigDecimal(number.toString())).format()
    }

    private operator fun BigDecimal.minus(number: Double): BigDecimal {
        return subtract(BigDecimal(number.toString())).format()
    }

    init {
        viewBinding.plusImage.setOnClickListener {
            with(quantityAttrs) {
                val oldAmount = currentAmount

                val newAmount = clampAmount(oldAmount + increment)
                boundProduct?.let {
                    it.cartamount = newAmount
                    it.stateByAmount().takeIf { state -> state != ProductViewState.ZERO }?.let { state -> setState(state) }
                }

                scheduleAmountChange(oldAmount.toDouble(), newAmount.toDouble())
            }
        }
        viewBinding.minusImage.setOnClickListener {
            with(quantityAttrs) {
                val oldAmount = currentAmount

                // Going under min drops the amount to zero, e.g. min 1, increment 1 and amount 1
                // give 0. The ZERO state that follows is not applied here, so the amount controls
                // stay until refreshState or setProduct runs again.
                val newAmount = clampAmount(oldAmount - increment)
                boundProduct?.let {
                    it.cartamount = newAmount
                    it.stateByAmount().takeIf { state -> state != ProductViewState.ZERO }?.let { state -> setState(state) }
                }

                scheduleAmountChange(oldAmount.toDouble(), newAmount.toDouble())
            }
        }
        viewBinding.trashImage.setOnClickListener {
            setState(ProductViewState.PROGRESS)
            val productAmount = currentAmount
            // The amount is zeroed at once, while the progress state stays until the product's
            // progress callback or a new binding redraws.
            boundProduct?.let { it.cartamount = BigDecimal.ZERO }
            scheduleAmountChange(productAmount.toDouble(), 0.0)
        }
        viewBinding.addToCartState.setOnClickListener(ClickDispatcher5(this, 11))
    }

    /** The add-to-cart button: the product's initial amount goes to the cart. */
    private fun addToCart() {
        setState(ProductViewState.PROGRESS)
        val newAmount = with(quantityAttrs) { initial }
        // The amount becomes initial right away, and the listener hears 0 as the old amount
        // whatever was set before.
        boundProduct?.let { it.cartamount = newAmount.toBigDecimalOrZero().format() }
        scheduleAmountChange(0.0, newAmount)
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * An amount given by updateAmount before any product is bound; setProduct applies it once and
     * clears it.
     */
    private var pendingAmount: BigDecimal? = null

    private val currentAmount: BigDecimal
        get() = boundProduct?.cartamount ?: BigDecimal.ZERO

    /**
     * Each call drops any report still waiting, so taps within 300 ms of each other produce only
     * the last one's report: tapping plus quickly from 1 to 2 to 3 sends (2.0, 3.0), not (1.0,
     * 3.0).
     */
    private fun scheduleAmountChange(oldAmount: Double, newAmount: Double) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ onAddToCartClickListener?.invoke(oldAmount, newAmount) }, 300)
    }

    private var boundProduct: Product? = null

    private val quantityAttrs: QuantityAttrs
        get() = boundProduct?.quantityAttrs ?: QuantityAttrs()

    /**
     * The product itself is held: the buttons write its cartamount directly, and this view
     * replaces its onProgressVisibilityChanged.
     */
    fun setProduct(product: Product) {
        boundProduct = product
        val p = pendingAmount
        if (p != null) product.cartamount = p
        pendingAmount = null

        refreshState()
        if (product.isAddedMaxCount()) {
            disablePlusButton()
        }
        setListener(product)
    }

    private fun setListener(product: Product) {
        product.onProgressVisibilityChanged = { visible ->
            if (visible)
                setState(ProductViewState.PROGRESS)
            else
                refreshState()
        }
    }

    private fun setState(state: ProductViewState) {
        viewBinding.apply {
            // ONE and FEW share the amount text and plus button; ONE shows trash where FEW shows
            // minus.
            val showAmountControls = state == ProductViewState.ONE || state == ProductViewState.FEW

            if (showAmountControls) {
                quantityText.updateAmountText()
                // Plus is greyed and disabled once the amount reaches max; otherwise it is
                // re-enabled only if it was disabled, so the colour filter is not set again on
                // every redraw.
                if (currentAmount >= quantityAttrs.max.toBigDecimalOrZero().format()) {
                    disablePlusButton()
                } else if (!plusImage.isEnabled) {
                    plusImage.setColorFilter(plusImage.context.getContextColor(R.color.tonsPrimary), PorterDuff.Mode.SRC_IN)
                    plusImage.isEnabled = true
                }
            }

            addToCartState.isVisible = state == ProductViewState.ZERO
            addedToCartState.isVisible = showAmountControls || state == ProductViewState.PROGRESS
            outOfStockState.isVisible = state == ProductViewState.OUT_OF_STOCK
            trashImage.isVisible = state == ProductViewState.ONE
            minusImage.isVisible = state == ProductViewState.FEW
            pbProgress.isVisible = state == ProductViewState.PROGRESS
            quantityText.isVisible = showAmountControls
            plusImage.isVisible = showAmountControls
        }
    }

    private fun refreshState() {
        boundProduct?.let {
            // A state set on the product takes precedence over the one derived from its amount.
            setState(it.addToCartViewState ?: it.stateByAmount())
        }
    }

    // The amount text is taken now and shown on the next frame.
    private fun TextView.updateAmountText() {
        val amountText = currentAmount.format().toString()
        post { text = amountText }
    }

    fun updateAmount(amount: Double) {
        val bigDecimal = amount.toBigDecimalOrZero()
        boundProduct?.let {
            it.cartamount = bigDecimal
            // Rebinding redraws the controls and attaches the progress callback again.
            setProduct(it)
        } ?: run {
            pendingAmount = bigDecimal
        }
    }

    private fun clampAmount(amount: BigDecimal): BigDecimal {
        with(quantityAttrs) {
            val amountDouble = amount.toDouble()
            // Below min gives zero; otherwise the amount is kept within min and max. With min 0.5
            // and max 3, 3.5 becomes 3, 1.2 stays 1.2 and 0.25 becomes 0.
            return if (amountDouble < min) BigDecimal.ZERO else BigDecimal(amountDouble.coerceAtLeast(min).coerceAtMost(max).toString()).format()
        }
    }

    private fun disablePlusButton() {
        viewBinding.plusImage.apply {
            if (isEnabled) {
                setColorFilter(context.getContextColor(R.color.tonsGrayDarker), PorterDuff.Mode.SRC_IN)
                isEnabled = false
            }
        }
    }

    companion object {
        /** The add-to-cart button's click, as ClickDispatcher5 kind 11 calls it. */
        @JvmStatic
        fun onAddToCartClick(group: ProductDetailAddToCartViewGroup, view: View) = group.addToCart()

        /** A tap on the group itself adds the product, as its add-to-cart button does. */
        @JvmStatic
        fun handleClick(group: ProductDetailAddToCartViewGroup, view: View) {
            group.viewBinding.addToCartState.performClick()
        }
    }
}
