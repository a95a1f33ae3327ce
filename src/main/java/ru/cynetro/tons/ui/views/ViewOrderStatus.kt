package ru.cynetro.tons.ui.views

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tons.consumer.R
import core.Tints
import app.core.ViewOrderStatusBindingInflater
import core.ViewOrderStatusInflateBinding
import app.core.ViewOrderStatusInflateListener
import core.contextColor
import core.viewBinding
import ru.cynetro.tons.databinding.ViewOrderStatusBinding

/**
 * Shows one order state. Cancelled, received and completed use the static status block. Waiting
 * and processing use the step views from the inflated stub and hide that block.
 */
class ViewOrderStatus
constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs, 0) {
    private val viewBinding: ViewOrderStatusBinding by viewBinding(ViewOrderStatusBindingInflater)
    var inflatedBinding: ViewOrderStatusInflateBinding? = null
    var orderStatusClickListnener: OrderStatusClickListener? = null

    // Guards the stub, which can be inflated only once; a second inflate() on a ViewStub throws.
    private var isInflated = false

    init {
        // Registered in init so the listener is in place before the first inflate() call.
        viewBinding.inflateStub.setOnInflateListener(ViewOrderStatusInflateListener(this))
    }

    fun showCancelled() {
        // The transition must begin before the visibility changes so that they animate.
        TransitionManager.beginDelayedTransition(viewBinding.container)
        // Before inflation there is no extra layout to hide.
        if (isInflated) {
            inflatedBinding?.extraLayout?.visibility = View.GONE
        }
        viewBinding.statusBlock.visibility = View.VISIBLE
        viewBinding.statusIcon.setImageResource(R.drawable.ic_status_cancelled)
        viewBinding.titleText.setText(R.string.order_cancelled)
        viewBinding.subtitleText.text = null
    }

    fun showReceived() {
        TransitionManager.beginDelayedTransition(viewBinding.container)
        if (isInflated) {
            inflatedBinding?.extraLayout?.visibility = View.GONE
        }
        viewBinding.statusBlock.visibility = View.VISIBLE
        viewBinding.statusIcon.setImageResource(R.drawable.ic_status_received)
        viewBinding.titleText.setText(R.string.order_detail_received_title)
        viewBinding.subtitleText.setText(R.string.order_detail_received_subtitle)
    }

    fun showProcessing() {
        // showWaiting changes nothing while inflatedBinding is null, so the stub has to be
        // inflated first.
        ensureInflated()
        // Processing starts from the waiting state and then overrides it: step 1 becomes current
        // and step 2 completed. Calling showWaiting after this would mark step 2 current again.
        showWaiting()
        val ot = inflatedBinding
        if (ot != null) {
            ot.line1.visibility = View.VISIBLE
            ot.line2.visibility = View.VISIBLE
            ot.line3.visibility = View.VISIBLE

            Tints.applyTint(this, "context", R.color.tonsPrimaryDark, ot.connector1)
            Tints.applyTint(this, "context", R.color.tonsPrimaryDark, ot.connector2)

            ot.step1Text.setTextColor(contextColor(context, R.color.tonsLight))
            ot.step1Container.setBackgroundColor(contextColor(context, R.color.tonsPrimary))
            ot.step1Dot.setImageResource(R.drawable.ic_order_status_dot_current)

            ot.step2Icon.visibility = View.GONE
            ot.step2Label.visibility = View.GONE
            ot.step3Icon.visibility = View.GONE
            ot.step3Label.visibility = View.GONE
            ot.step4Icon.visibility = View.GONE
            ot.step4Label.visibility = View.GONE

            Tints.applyTint(this, "context", R.color.tonsPrimary, ot.connector3)
            ot.step2Text.setTextColor(contextColor(context, R.color.tonsPrimary))
            ot.step2Container.background = null
            ot.step2Dot.setImageResource(R.drawable.ic_order_status_dot_completed)
        }
    }

    fun showCompleted() {
        TransitionManager.beginDelayedTransition(viewBinding.container)
        if (isInflated) {
            inflatedBinding?.extraLayout?.visibility = View.GONE
        }
        viewBinding.statusBlock.visibility = View.VISIBLE
        viewBinding.statusIcon.setImageResource(R.drawable.ic_status_completed)
        viewBinding.titleText.setText(R.string.order_detail_complete_title)
        viewBinding.subtitleText.setText(R.string.order_detail_complete_subtitle)
    }

    // Does not inflate the stub itself. Before inflation, only the transition starts.
    fun showWaiting() {
        TransitionManager.beginDelayedTransition(viewBinding.container)
        val ot = inflatedBinding
        if (ot != null) {
            ot.extraLayout.visibility = View.VISIBLE
            viewBinding.statusBlock.visibility = View.GONE
            ot.step2Icon.visibility = View.VISIBLE
            ot.step3Label.visibility = View.VISIBLE
            ot.step4Icon.visibility = View.VISIBLE
            ot.step2Label.visibility = View.VISIBLE
            ot.step4Label.visibility = View.VISIBLE
            ot.connector4.visibility = View.VISIBLE
            Tints.applyTint(this, "context", R.color.tonsPrimaryDark, ot.connector3)

            ot.step2Container.setBackgroundColor(contextColor(context, R.color.tonsPrimary))
            ot.step2Text.setTextColor(contextColor(context, R.color.tonsLight))
            ot.step2Dot.setImageResource(R.drawable.ic_order_status_dot_current)
        }
    }

    // Idempotent; repeated calls inflate at most once.
    fun ensureInflated() {
        if (!isInflated) {
            viewBinding.inflateStub.inflate()
            isInflated = true
        }
    }

    override fun onDetachedFromWindow() {
        // isInflated is not reset, so a reattach never inflates the stub again.
        inflatedBinding = null
        super.onDetachedFromWindow()
    }

    interface OrderStatusClickListener {
        fun onOrderClick(orderId: String)
        fun onActionClick()
    }
}
