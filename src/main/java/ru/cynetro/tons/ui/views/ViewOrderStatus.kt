/*
 * Renders an order's status in one frame, either as a single icon-and-text block (cancelled,
 * received, completed) or as a multi-step chain that lives in a lazily inflated stub (waiting,
 * processing). The stub is inflated once through ensureInflated. Its views are reached through
 * inflatedBinding, which is built from the binding the inflate listener sets. inflatedBinding is
 * dropped on detach and rebuilt on attach if inflation already happened, so the step methods
 * change nothing while it is null. Each show method begins a delayed transition first so the
 * visibility changes after it animate together.
 */
package ru.cynetro.tons.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import kotlin.reflect.KProperty
import com.tons.consumer.R
import app.core.ViewOrderStatusBindingInflater
import app.core.ViewOrderStatusInflateListener
import core.ViewOrderStatusInflateBinding
import app.core.viewBinding
import ru.cynetro.tons.databinding.ViewOrderStatusBinding

class ViewOrderStatus
constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs, 0) {
    private val viewBinding: ViewOrderStatusBinding by viewBinding(ViewOrderStatusBindingInflater, true)
    // Null until ensureInflated runs with binding already set, and again between detach and
    // re-attach; every step-chain method checks it before touching views.
    var inflatedBinding: ViewOrderStatusInflateBinding? = null
    /** The inflated stub's views, set by [ViewOrderStatusInflateListener] when the stub inflates. */
    @JvmField
    var binding: app.core.ViewOrderStatusBinding? = null
    var orderStatusClickListnener: OnStatusClickListener? = null

    // Makes inflation happen once. It stays true after detach, which lets onAttachedToWindow
    // rebuild inflatedBinding.
    private var isInflated = false

    init {
        // Registered in init so the listener is in place before any ensureInflated call inflates
        // the stub.
        viewBinding.inflateStub.setOnInflateListener(ViewOrderStatusInflateListener(this))
    }

    fun showCancelled() {
        TransitionManager.beginDelayedTransition(viewBinding.frameLayout)
        // Before inflation there is no step chain to hide, so only the plain status block is
        // changed.
        if (isInflated) {
            inflatedBinding?.extraLayout?.visibility = View.GONE
        }
        viewBinding.layoutCustomStatus.visibility = View.VISIBLE
        viewBinding.imageViewStatus.setImageResource(R.drawable.ic_status_cancelled)
        viewBinding.textViewStatusTitle.setText(R.string.order_cancelled)
        viewBinding.textViewStatusSubTitle.text = null
    }

    fun showReceived() {
        TransitionManager.beginDelayedTransition(viewBinding.frameLayout)
        if (isInflated) {
            inflatedBinding?.extraLayout?.visibility = View.GONE
        }
        viewBinding.layoutCustomStatus.visibility = View.VISIBLE
        viewBinding.imageViewStatus.setImageResource(R.drawable.ic_status_received)
        viewBinding.textViewStatusTitle.setText(R.string.order_detail_received_title)
        viewBinding.textViewStatusSubTitle.setText(R.string.order_detail_received_subtitle)
    }

    // Order matters here. It inflates on demand, then lets showWaiting reset the chain to its
    // waiting look, then overrides it: the step 2 to 4 icons and labels are hidden again, step 1
    // is marked current, and step 2 gets the completed dot with its highlight removed. Calling
    // showWaiting after this would undo the overrides.
    fun showProcessing() {
        ensureInflated()
        showWaiting()
        val ot = inflatedBinding
        if (ot != null) {
            ot.line1.visibility = View.VISIBLE
            ot.line2.visibility = View.VISIBLE
            ot.line3.visibility = View.VISIBLE

            ViewCompat.setBackgroundTintList(ot.connector1, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tonsPrimaryDark)))
            ViewCompat.setBackgroundTintList(ot.connector2, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tonsPrimaryDark)))

            ot.step1Text.setTextColor(ContextCompat.getColor(context, R.color.tonsLight))
            ot.step1Container.setBackgroundColor(ContextCompat.getColor(context, R.color.tonsPrimary))
            ot.step1Dot.setImageResource(R.drawable.ic_order_status_dot_current)

            ot.step2Icon.visibility = View.GONE
            ot.step2Label.visibility = View.GONE
            ot.step3Icon.visibility = View.GONE
            ot.step3Label.visibility = View.GONE
            ot.step4Icon.visibility = View.GONE
            ot.step4Label.visibility = View.GONE

            // connector3 ends up tonsPrimary here, whereas showWaiting tints it tonsPrimaryDark.
            ViewCompat.setBackgroundTintList(ot.connector3, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tonsPrimary)))
            ot.step2Text.setTextColor(ContextCompat.getColor(context, R.color.tonsPrimary))
            ot.step2Container.background = null
            ot.step2Dot.setImageResource(R.drawable.ic_order_status_dot_completed)
        }
    }

    fun showCompleted() {
        TransitionManager.beginDelayedTransition(viewBinding.frameLayout)
        if (isInflated) {
            inflatedBinding?.extraLayout?.visibility = View.GONE
        }
        viewBinding.layoutCustomStatus.visibility = View.VISIBLE
        viewBinding.imageViewStatus.setImageResource(R.drawable.ic_status_completed)
        viewBinding.textViewStatusTitle.setText(R.string.order_detail_complete_title)
        viewBinding.textViewStatusSubTitle.setText(R.string.order_detail_complete_subtitle)
    }

    // Acts only when inflatedBinding exists and never inflates, so before ensureInflated or while
    // detached the view stays as it was. Otherwise it swaps the plain status block for the step
    // chain and marks step 2 as current.
    fun showWaiting() {
        TransitionManager.beginDelayedTransition(viewBinding.frameLayout)
        val ot = inflatedBinding
        if (ot != null) {
            ot.extraLayout.visibility = View.VISIBLE
            viewBinding.layoutCustomStatus.visibility = View.GONE
            ot.step2Icon.visibility = View.VISIBLE
            ot.step3Label.visibility = View.VISIBLE
            ot.step4Icon.visibility = View.VISIBLE
            ot.step2Label.visibility = View.VISIBLE
            ot.step4Label.visibility = View.VISIBLE
            ot.connector4.visibility = View.VISIBLE
            ViewCompat.setBackgroundTintList(ot.connector3, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tonsPrimaryDark)))

            ot.step2Container.setBackgroundColor(ContextCompat.getColor(context, R.color.tonsPrimary))
            ot.step2Text.setTextColor(ContextCompat.getColor(context, R.color.tonsLight))
            ot.step2Dot.setImageResource(R.drawable.ic_order_status_dot_current)
        }
    }

    // If binding is still null after inflate, inflatedBinding stays null while isInflated is
    // already true, so this method does not retry the bind; only onAttachedToWindow tries again.
    fun ensureInflated() {
        if (!isInflated) {
            viewBinding.inflateStub.inflate()
            isInflated = true
            // The listener bound the stub's views; the step chain reads them through its own binding.
            inflatedBinding = binding?.let { ViewOrderStatusInflateBinding.bind(it.root) }
        }
    }

    // Restores the chain binding cleared in onDetachedFromWindow, but only for a view inflated
    // earlier.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInflated && inflatedBinding == null) {
            inflatedBinding = binding?.let { ViewOrderStatusInflateBinding.bind(it.root) }
        }
    }

    override fun onDetachedFromWindow() {
        inflatedBinding = null
        super.onDetachedFromWindow()
    }

    /** Opens the tracking link. A null link is left to the listener. */
    fun openTracking(link: String?) {
        // With no listener set, the call does nothing.
        orderStatusClickListnener?.onLinkClick(link)
    }

    companion object {
        /** The view's delegated properties (its view binding), as Java code reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(ViewOrderStatus::viewBinding)
    }

    /** The status listener ([orderStatusClickListnener]), as the dispatchers name it. */
    val listener: OnStatusClickListener? get() = orderStatusClickListnener

    // Implementers supply onLinkClick and onComingSoonClick; the two onStatusClick overloads
    // forward to them and differ only in whether a link is passed.
    interface OnStatusClickListener {
        fun onLinkClick(link: String?)
        fun onComingSoonClick()

        /** The tracking link was tapped ([onLinkClick]). */
        fun onStatusClick(link: String?) = onLinkClick(link)

        /** Tracking is not there yet ([onComingSoonClick]). */
        fun onStatusClick() = onComingSoonClick()
    }
}
