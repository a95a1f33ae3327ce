/*
 * Shows a product's cart controls and edits the bound Product's cartamount in place as the user
 * taps them. Each tap computes the new amount with BigDecimal, clamps it to the product's
 * QuantityAttrs, updates the visible state through setState and passes the old and new amounts to
 * scheduleUpdate, which sends only the last of several quick taps to AddToCartCountRunnable.
 * setProduct binds a product and registers its callbacks; detaching clears them and attaching
 * restores them.
 */
package ru.cynetro.tons.ui.base.products

import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.tons.consumer.R

import java.math.BigDecimal

import androidx.core.content.ContextCompat
import app.core.ProductPriceListener
import app.core.AddProductToCartBindingInflater
import app.core.AddToCartCountRunnable
import app.core.AmountTextRunnable
import app.core.format
import app.core.viewBinding

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductViewState
import ru.cynetro.tons.data.model.QuantityAttrs

class AddProductToCartView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val viewBinding by viewBinding(AddProductToCartBindingInflater, true)

    private var product: Product? = null
    var onAddToCartClickListener: ((Product, currentAmount: Double, newAmount: Double) -> Unit)? = null
    /**
     * A single main-thread handler serves every tap, so removing its pending messages cancels any
     * update that has not yet been sent.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Without a bound product the amount reads as zero and the limits come from a default
     * QuantityAttrs.
     */
    private val currentAmount
        get() = product?.cartamount ?: BigDecimal.ZERO
    private val quantityAttrs
        get() = product?.quantityAttrs ?: QuantityAttrs()

    init {
        viewBinding.plusImage.setOnClickListener { increment(it) }
        viewBinding.minusImage.setOnClickListener { decrement(it) }
        viewBinding.trashImage.setOnClickListener { removeFromCart(it) }
        viewBinding.addToCartState.setOnClickListener { addToCart(it) }
    }

    private fun removeFromCart(view: View) {
        setState(ProductViewState.PROGRESS)
        // The old amount is captured before zeroing so the update reports the change from it to
        // 0.0.
        val amount = currentAmount
        product?.cartamount = BigDecimal.ZERO
        scheduleUpdate(amount.toDouble(), 0.0)
    }

    private fun decrement(view: View) {

        val amount = currentAmount
        // Built from the string form so a step such as 0.1 stays exactly 0.1 instead of the
        // double's binary expansion.
        val increment = BigDecimal(quantityAttrs.increment.toString())

        var newAmount = amount.subtract(increment)
        // With min 1 and step 0.5, an amount of 1.0 gives 0.5, which is below min and becomes
        // zero.
        newAmount = newAmount.format().clampAmount()

        product?.cartamount = newAmount
        // A ZERO state is not shown here, so after the last decrement the controls keep their
        // current look until another state is applied.
        product?.stateByAmount()?.takeIf { it != ProductViewState.ZERO }?.let {
            setState(it)
        }

        scheduleUpdate(amount.toDouble(), newAmount.toDouble())
    }

    private fun addToCart(view: View) {
        setState(ProductViewState.PROGRESS)
        // The old amount is sent as 0.0 whatever cartamount held, and the new one is the product's
        // initial quantity.
        val newAmount = quantityAttrs.initial
        product?.cartamount = newAmount.toBigDecimal().format()
        scheduleUpdate(0.0, newAmount)
    }

    private fun increment(view: View) {
        val amount = currentAmount
        val increment = BigDecimal(quantityAttrs.increment.toString())
        var newAmount = (amount.add(increment))
        newAmount = newAmount.format().clampAmount()

        product?.cartamount = newAmount
        product?.stateByAmount()?.takeIf { it != ProductViewState.ZERO }?.let {
            setState(it)
        }
        scheduleUpdate(amount.toDouble(), newAmount.toDouble())
    }

    // Amounts below the minimum reset to zero, the rest is limited to [min, max]
    fun BigDecimal.clampAmount(): BigDecimal {
        val max = quantityAttrs.max
        val min = quantityAttrs.min
        val amount = toDouble()
        // With min 1 and max 10: 0.5 becomes 0, 4 stays 4, and 12 becomes 10.
        return if (amount < min) {
            BigDecimal.ZERO
        } else {
            BigDecimal(amount.coerceAtLeast(min).coerceAtMost(max).toString()).format()
        }
    }

    // Debounces cart updates so that only the last change within 300 ms is sent
    fun scheduleUpdate(currentAmount: Double, newAmount: Double) {
        product?.let { product ->
            handler.removeCallbacksAndMessages(null)
            // Each tap cancels the previous runnable, so two quick plus taps from 1 send only (2,
            // 3), not (1, 2) followed by (2, 3).
            val runnable = AddToCartCountRunnable(this, product, currentAmount, newAmount)
            handler.postDelayed(runnable, 300)
        }
    }

    fun disablePlus() {
        with(viewBinding.plusImage) {
            // The tint and disable are applied only once; a button that is already disabled is
            // left as it is.
            if (isEnabled) {
                setColorFilter(
                    ContextCompat.getColor(context, R.color.tonsGrayDarker),
                    PorterDuff.Mode.SRC_IN
                )
                isEnabled = false
            }
        }

    }

    /** Shows that state (ProgressStateHandler shows the progress with it). */
    fun applyState(state: ProductViewState) = setState(state)

    /** Takes the view out of the layout (ProgressStateHandler, when a progress ends). */
    fun gone() {
        visibility = View.GONE
    }

    private fun setState(state: ProductViewState) {
        viewBinding.apply {


            plusImage.isVisible = state == ProductViewState.ONE || state == ProductViewState.FEW
            quantityText.isVisible = state == ProductViewState.ONE || state == ProductViewState.FEW

            // The amount text is formatted now but posted to the view's queue, so it is applied
            // after the current message.
            with(quantityText) {
                post(
                    AmountTextRunnable(
                        this@apply,
                        this@AddProductToCartView,
                        currentAmount.format().toString()
                    )
                )
            }

            // Kotlin's comparison here uses BigDecimal.compareTo, so 2.0 and 2.00 count as equal;
            // at or above max the plus button is disabled, otherwise it is re-tinted and enabled.
            if (currentAmount >= quantityAttrs.max.toBigDecimal().format()) {
                disablePlus()
            } else {
                with(plusImage) {
                    if (!isEnabled) {
                        setColorFilter(
                            ContextCompat.getColor(context, R.color.tonsPrimary),
                            PorterDuff.Mode.SRC_IN
                        )
                        isEnabled = true
                    }

                }

            }

            // ONE shows the trash icon and FEW the minus icon, while ONE, FEW and PROGRESS share
            // the added-to-cart layout.
            addToCartState.isVisible = (state == ProductViewState.ZERO)
            addedToCartState.isVisible =
                (state == ProductViewState.ONE) || (state == ProductViewState.FEW) || (state == ProductViewState.PROGRESS)
            outOfStockState.isVisible = (state == ProductViewState.OUT_OF_STOCK)

            trashImage.isVisible = (state == ProductViewState.ONE)
            minusImage.isVisible = (state == ProductViewState.FEW)

            pbProgress.isVisible = state == ProductViewState.PROGRESS

            setRootAddParams(state)
        }
    }

    private fun setRootAddParams(state: ProductViewState) {
        with(viewBinding.rootAdd) {
            visibility = if (state == ProductViewState.OUT_OF_STOCK) {
                GONE
            } else {
                VISIBLE
            }
            // The container fills the width while the product is in the cart or in progress, and
            // wraps its content otherwise.
            layoutParams.width =
                if (state == ProductViewState.ONE || state == ProductViewState.FEW || state == ProductViewState.PROGRESS) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binding again restores the callbacks cleared in onDetachedFromWindow and redraws the
        // state.
        product?.let { setProduct(it) }
    }

    override fun onDetachedFromWindow() {
        product?.onProgressVisibilityChanged = null
        product?.onCartAmountChanged = null
        super.onDetachedFromWindow()
    }

    fun refreshState() {
        product?.let {
            // A non-null addToCartViewState takes precedence over the state derived from the
            // amount.
            setState(it.addToCartViewState ?: it.stateByAmount())
        }
    }

    /** Shows the bound product's state again ([refreshState]), as ProductPriceListener asks on an amount change. */
    fun refresh() = refreshState()

    companion object {
        /** The add button's tap (ClickDispatcher6 kind 1). */
        fun onAddToCartClick(view: AddProductToCartView, v: View) = view.addToCart(v)

        /** The add button's tap, as DispatchingClickListener kind 0 names it. */
        fun addToCart(view: AddProductToCartView, v: View) = view.addToCart(v)

        /** The add button's tap, as SwitchClickListener kind 2 names it. */
        @JvmStatic
        fun handleClick(view: AddProductToCartView, v: View) = view.addToCart(v)
    }

    fun setProduct(product: Product) {
        this.product = product
        refreshState()
        // Runs after refreshState so that the re-enable branch of setState cannot undo it.
        if (product.isAddedMaxCount()) {
            disablePlus()
        }
        this.product?.onProgressVisibilityChanged = { refreshState() }
        this.product?.onCartAmountChanged = ProductPriceListener(this)
    }

}
