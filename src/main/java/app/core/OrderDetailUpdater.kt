/*
 * Observes order updates and copies each emitted order into the order detail screen, both its
 * bound views and its public fields. Every call first stops the refresh spinner and builds up to
 * five preview thumbnails. It then fills the loyalty, phone, address, delivery, notes, payment,
 * promotion and totals sections in that fixed order. A status-specific branch sets the action
 * buttons, the app bar elevation, the status step view and the contact phone. The rating buttons
 * are settled last. The activity's `order`, `storeName`, `storeId`, `deliveryTimeslot`, `totals`,
 * `orderStatus`, `showTracking` and avatar fields are overwritten on each emission.
 */
package app.core

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.tons.consumer.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderV2
import core.ToolbarMenuClickListener
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

/**
 * The type parameter is not checked: `onChanged` casts whatever arrives to `OrderV2`, so a
 * LiveData of any other type throws ClassCastException on its first value.
 */
class OrderDetailUpdater<T>(
    @JvmField val activity: OrderDetailActivity
) : Observer<T> {

    override fun onChanged(order: T) {
        val order = order as OrderV2
        activity.showState(2)
        // Data has arrived, so the pull-to-refresh indicator is stopped whether this update came
        // from a swipe or not.
        activity.binding.swipeRefeshLayout.setRefreshing(false)

        val items = mutableListOf<String>()
        val itemsTotal = order.items?.size ?: 0
        val itemsMax = 5
        // The preview cap is the smaller of 5 and the item count: 8 items give 5 previews, 3 give
        // 3, and null items give 0 so the loop never runs.
        val itemsToShow = if (itemsMax <= itemsTotal) itemsMax else itemsTotal
        // show max of 5
        for (i in 0 until itemsToShow) {
            val grocer = order.items?.getOrNull(i)?.grocerItem
            val customer = order.items?.getOrNull(i)?.customerItem
            // The grocer's item wins over the customer's. An entry with neither adds nothing, so
            // the list can be shorter than `itemsToShow`, and a missing thumbnail adds an empty
            // string.
            when {
                grocer != null -> items.add(grocer.product.thumbnail ?: "")
                customer != null -> items.add(customer.product.thumbnail ?: "")
            }
        }
        activity.order = order

        val binding = activity.binding
        val loyaltyNumber = order.loyaltyCard?.number
        run {
            activity.loyaltyCardNumber = loyaltyNumber
            val localBinding = activity.binding
            // Null, empty or whitespace-only card numbers hide all three loyalty rows together, so
            // a stale number from an earlier emission does not stay on screen.
            if (!loyaltyNumber.isNullOrBlank()) {
                localBinding.loyaltyCardLabel.show()
                localBinding.loyaltyCardNumber.show()
                localBinding.loyaltyCardDivider.show()
                localBinding.loyaltyCardNumber.setText(loyaltyNumber)
                localBinding.loyaltyCardNumber.isActivated = true
            } else {
                localBinding.loyaltyCardLabel.hide()
                localBinding.loyaltyCardNumber.hide()
                localBinding.loyaltyCardDivider.hide()
            }
        }

        val orderPhone = order.phone
        val phoneRow = activity.binding
        phoneRow.phoneText.setText(orderPhone)
        phoneRow.phoneText.isActivated = true

        val address = order.address
        activity.showAddress(binding, address)

        val orderStore = order.store
        val orderStoreId = order.storeId
        val deliveryDate = order.deliveryDate
        val deliveryFee = order.deliveryFee

        activity.storeName = orderStore
        // A missing store id is stored as -1 rather than null.
        activity.storeId = orderStoreId ?: -1
        activity.deliveryTimeslot = deliveryDate

        run {
            val relative = activity.binding.deliveryInfo
            relative.storeText.text = orderStore
            relative.deliveryDateText.text = deliveryDate.formatTimeslot(activity)
            // The timeslot's own fee string takes precedence when non-blank. The order's fee is
            // used only when a timeslot exists, and otherwise the text is cleared. A timeslot fee
            // of " " is blank, so the order's fee is shown instead.
            relative.deliveryFeeText.text = when {
                deliveryDate?.fee?.isNotBlank() == true -> deliveryDate?.fee?.let { it.formatKdPrice(activity) }
                deliveryDate != null && deliveryFee != null -> deliveryFee.formatKdPrice(activity)
                else -> null
            }
        }

        val orderNotes = order.customerNotes
        binding.editTextInstruction.setText(orderNotes)
        // This puts the cursor after the last character of the notes. Null notes give position 0.
        binding.editTextInstruction.setSelection(orderNotes?.length ?: 0)

        val paymentType = order.paymentType
        paymentType?.type?.let {
            // The type code whose name matches; an unknown name gets the incorrect-type icon.
            val iconRes = PaymentTypeHelper.getIconResource(
                (PaymentTypeHelper.KNET_ON_DELIVERY..PaymentTypeHelper.INCORRECT_PAYMENT_TYPE)
                    .firstOrNull { code -> PaymentTypeHelper.getName(code) == it }
                    ?: PaymentTypeHelper.INCORRECT_PAYMENT_TYPE
            )
            // The icon is set only when a payment type string exists; with no type, the drawable
            // left from a previous update is kept.
            activity.binding.paymentText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(activity, iconRes),
                null,
                null,
                null
            )
        }
        val paymentText = activity.binding.paymentText
        // Branch order matters: the two on-delivery codes get fixed strings first. Any other type
        // with a card ending is shown as type plus ending, and otherwise as the raw type. The
        // literal "INCORRECT PAYMENT TYPE" hides the view in either case. A null payment type
        // reaches the else branch and sets null text.
        when {
            paymentType?.type == "cash_on_delivery" -> paymentText.text =
                activity.getString(R.string.cash_on_delivery)
            paymentType?.type == "knet_on_delivery" -> paymentText.text =
                activity.getString(R.string.order_detail_knet_on_delivery)
            !paymentType?.ending.isNullOrBlank() -> {
                if (paymentType?.type != "INCORRECT PAYMENT TYPE") {
                    paymentText.text = activity.getString(
                        R.string.order_detail_payment_info,
                        paymentType?.type ?: "",
                        paymentType?.ending ?: ""
                    )
                } else {
                    paymentText.hide()
                }
            }
            else -> {
                if (paymentType?.type != "INCORRECT PAYMENT TYPE") {
                    paymentText.text = paymentType?.type
                } else {
                    paymentText.hide()
                }
            }
        }
        val promotions = order.promotions
        val adjustments = order.adjustments

        // Adjustments are shown only when there is at least one promotion. Without promotions,
        // both the promo and adjustment areas are hidden even if adjustments exist.
        if (!promotions.isNullOrEmpty()) {
            binding.promoLayout.show()
            binding.adjustmentsFrame.show()
            if (adjustments != null) {
                // Amounts are parsed as doubles, and an unparseable amount counts as 0. For "1.5"
                // and "x" the sum is 1.5, formatted as "1.500", with the decimal separator taken
                // from the device locale.
                val totalAdjustmentsAmount =
                    adjustments.sumOf { it.amount.toDoubleOrNull() ?: 0.0 }
                        .let { String.format(Locale.getDefault(), "%.3f", it) }
                binding.adjustmentsAmount.text =
                    totalAdjustmentsAmount.formatKdPrice(activity)
                binding.adjustmentsList.text =
                    adjustments.joinToString("\n") { it.source }
            }
        } else {
            binding.promoLayout.hide()
            binding.adjustmentsFrame.hide()
        }

        val totalItems = order.items?.size ?: 0
        // This is the number of items beyond the five previews, clamped at 0. 8 items give 3,
        // while 4 items give 0, which passes an empty string into the "view more" text.
        val countExtra = (totalItems - itemsMax).let { if (it < 0) 0 else it }

        val orderStore1 = order.store

        val bindingActivity = activity.binding
        // The plural form is picked from the full item count, not the capped preview count.
        bindingActivity.itemsCount.text = activity.resources.getQuantityString(
            R.plurals.items,
            totalItems,
            totalItems
        )

        bindingActivity.buttonViewMore.text = activity.getString(
            R.string.order_detail_view_more,
            if (countExtra != 0) countExtra.toString() else ""
        )

        bindingActivity.storeNameText.text = orderStore1
        bindingActivity.appBar.toolbar.title = activity.getString(
            R.string.order_detail_title,
            orderStore1
        )
        // The thumbnails are handed to the preview adapter only after the header texts are set.
        activity.previewAdapter.submitList(items)

        val totalPrice = order.totalPrice
        val subtotalPrice = order.subtotalPrice
        val serviceCharge = order.serviceCharge
        val deliveryFeeAmount = order.deliveryFee
        val savings = order.savings
        val tip = null

        activity.totals = totalPrice

        activity.binding.run {
            // The third argument is the visibility condition. Total, subtotal and delivery fee
            // always pass true, while service charge and savings are shown only when
            // `isPositive()` holds.
            activity.setTextOrHide(totalPrice, totalText, true)
            activity.setTextOrHide(subtotalPrice, subtotalText, true)
            activity.setTextOrHide(serviceCharge, serviceChargeText, serviceCharge?.isPositive() == true)
            activity.setTextOrHide(deliveryFeeAmount, deliveryFeeText, true)
            activity.setTextOrHide(savings, discountText, savings?.isPositive() == true)
            activity.setTextOrHide(null, couponText, true)
            activity.setTextOrHide(tip, tipText, tip != null)
        }

        val orderStatus = order.status
        activity.orderStatus = orderStatus

        // A busy or closed store hides the reorder / add-all buttons
        val cannotAddItems = order.storeBusy == true || order.storeClosed == true
        var shopperPhoto: String? = null
        var driverPhoto: String? = null

        // The status string is compared with each enum's `status`. A value matching no branch
        // changes none of the buttons, the elevation, the status view or the phone, so they keep
        // whatever the previous emission set.
        when (orderStatus) {
            // While waiting for a shopper, cancelling is the only action offered, and no contact
            // phone is set.
            Order.OrderStatus.GROCER_AWAITING.status -> {
                activity.showTracking = false
                ViewCompat.setElevation(binding.appBar.root, 0F)
                binding.buttonCancelOrder.show()
                binding.buttonReorder.hide()
                binding.buttonAddAllItems.hide()
                binding.buttonReceipt.hide()
                binding.buttonViewMore.hide()
                binding.buttonAddItems.hide()
                binding.viewOrderStatus.showReceived()
                activity.updatePhone(null)
            }
            Order.OrderStatus.GROCER_ACTIVE.status -> {
                // The shopped-count line pairs the found count (null as 0) with the full
                // `itemsTotal`. For example, 3 found of 8 items uses "3" and "8", not the capped
                // 5.
                val foundCount = order.foundCount ?: 0

                val grocer = order.grocer

                activity.showTracking = false
                ViewCompat.setElevation(binding.appBar.root, 0F)

                binding.buttonCancelOrder.hide()
                binding.buttonReorder.hide()
                binding.buttonAddAllItems.hide()
                binding.buttonReceipt.hide()
                binding.buttonViewMore.show()
                binding.buttonAddItems.hide()
                binding.viewOrderStatus.also {
                    it.showProcessing()
                    // Before the step chain is inflated there is no shopper row to fill in.
                    it.inflatedBinding?.run {

                        shoppedCountText.text = it.context.getString(
                            R.string.order_detail_shopped_count,
                            foundCount.toString(),
                            itemsTotal.toString()
                        )
                        // The contact button reuses the toolbar's call menu item through
                        // ToolbarMenuClickListener, so both entry points run the same call
                        // handling.
                        contactButton.setOnClickListener { _ ->
                            ToolbarMenuClickListener(activity).onMenuItemClick(
                                activity.binding.appBar.toolbar.menu.findItem(R.id.action_call)
                            )
                        }
                        // `TextUtils.isEmpty` is true for both null and "", so either case shows
                        // the placeholder icon directly instead of loading.
                        if (!TextUtils.isEmpty(grocer?.photo)) {
                            shopperAvatar.loadImage(
                                grocer?.photo,
                                placeholderRes = R.drawable.ic_vip
                            )
                        } else {
                            shopperAvatar.setImageResource(R.drawable.ic_vip)
                        }

                        shopperNameText.text =
                            "${grocer?.firstName} ${grocer?.lastName}"
                        shopperMeta.visibility = View.GONE
                    }
                }
                // While the shopper is active, the screen's phone is the grocer's phone.
                activity.updatePhone(order.grocer?.phone)
            }
            Order.OrderStatus.PICKUP_AWAITING.status -> {
                activity.showTracking = true
                val elevation4dp = 4
                // Tracking statuses raise the app bar to 4dp converted to pixels; every other
                // status sets the elevation to 0.
                ViewCompat.setElevation(binding.appBar.root, elevation4dp.dpToPx().toFloat())

                binding.buttonCancelOrder.hide()
                binding.buttonReorder.hide()
                binding.buttonAddAllItems.hide()
                binding.buttonReceipt.hide()
                binding.buttonViewMore.show()
                binding.buttonAddItems.hide()
                // The step view is inflated before `showWaiting` is called on it.
                binding.viewOrderStatus.ensureInflated()
                binding.viewOrderStatus.showWaiting()

                val grocer = order.grocer
                activity.updatePhone(grocer?.phone)
            }
            Order.OrderStatus.ON_THE_WAY.status -> {

                val trackingUrl = order.trackingUrl
                val driverName = order.driver
                val deliveryTimeSlot = order.deliveryDate
                val pickupAt = order.pickedUpAt

                activity.showTracking = true
                val elevation4dp = 4
                ViewCompat.setElevation(binding.appBar.root, elevation4dp.dpToPx().toFloat())

                binding.buttonCancelOrder.hide()
                binding.buttonReorder.hide()
                binding.buttonAddAllItems.hide()
                binding.buttonReceipt.hide()
                binding.buttonViewMore.show()
                binding.buttonAddItems.hide()


                val statusView = binding.viewOrderStatus

                // The timeslot text is built with the second `formatTimeslot` argument set to
                // false, and it is placed inside the driver message.
                val detail = deliveryTimeSlot?.formatTimeslot(activity, false)
                // `pickedUpAt` is taken as epoch seconds and multiplied to milliseconds. It is
                // shown in 12-hour form with English AM/PM in the device time zone, so 14:05
                // prints as "02:05PM".
                val time = pickupAt?.let {
                    SimpleDateFormat("hh:mma", Locale.ENGLISH).format(Date(it * 1000))
                }
                // Both the processing and the waiting states are applied before the inflated step
                // views are customised below. When nothing is inflated, the block is skipped.
                statusView.showProcessing()
                statusView.showWaiting()
                statusView.inflatedBinding?.also {
                    it.arrivalText.visibility = View.VISIBLE
                    it.trackingButton.visibility = View.VISIBLE
                    it.trackingLink.visibility = View.VISIBLE


                    // The link opens whatever tracking URL the order carries, and that URL may be
                    // null.
                    it.trackingLink.setOnClickListener {
                        statusView.openTracking(trackingUrl)
                    }
                    // Live tracking on the map is not there yet: its button says so.
                    it.trackingButton.setOnClickListener(common.DispatchingClickListener(statusView, 14))

                    it.driverMessageText.text = statusView.context.getString(
                        R.string.order_detail_driver_message,
                        detail,
                        driverName?.fullName
                    )
                    it.arrivalText.text = time
                    it.driverAvatar.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(driverName?.photo)) {
                        it.driverAvatar.loadImage(
                            driverName?.photo,
                            placeholderRes = R.drawable.ic_vip
                        )
                    } else {
                        it.driverAvatar.setImageResource(R.drawable.ic_vip)
                    }

                    it.driverMessageText.visibility = View.VISIBLE

                    // The first two step labels get the dark shade and the highlighted container,
                    // while labels three to five below get the plain primary colour.
                    it.stepLabel1.setTextColor(getColor(statusView.context, R.color.tonsPrimaryDark))
                    it.stepLabel2.setTextColor(getColor(statusView.context, R.color.tonsPrimaryDark))
                    it.driverNameText.setTextColor(getColor(statusView.context, R.color.tonsLight))
                    it.stepContainer.setBackgroundColor(
                        getColor(
                            statusView.context,
                            R.color.tonsPrimary
                        )
                    )
                    it.currentDot.setImageResource(R.drawable.ic_order_status_dot_current)

                    // The driver row stays hidden; the driver's name and photo appear through the
                    // message text and the avatar instead.
                    it.driverRow.visibility = View.GONE

                    it.deliveredDivider.visibility = View.GONE


                    it.stepLabel3.setTextColor(getColor(statusView.context, R.color.tonsPrimary))
                    it.stepLabel4.setTextColor(getColor(statusView.context, R.color.tonsPrimary))
                    it.stepLabel5.setTextColor(getColor(statusView.context, R.color.tonsPrimary))
                    it.timelineLine.background = null
                    it.completedDot.setImageResource(R.drawable.ic_order_status_dot_completed)
                }

                // On the way, the contact phone switches to the driver's.
                activity.updatePhone(order.driver?.phone)
            }
            Order.OrderStatus.DELIVERED.status -> {
                activity.showTracking = false
                ViewCompat.setElevation(binding.appBar.root, 0F)
                binding.buttonCancelOrder.hide()
                // Reordering is offered after delivery only when the store is neither busy nor
                // closed. A null flag counts as open.
                binding.buttonReorder.run { isVisible = !cannotAddItems }

                binding.buttonAddAllItems.hide()
                binding.buttonReceipt.show()
                binding.buttonViewMore.show()
                binding.buttonAddItems.hide()

                binding.viewOrderStatus.showCompleted()

                activity.updatePhone(null)

            }
            Order.OrderStatus.CANCELLED.status -> {
                activity.showTracking = false
                ViewCompat.setElevation(binding.appBar.root, 0F)
                binding.buttonCancelOrder.hide()
                binding.buttonReorder.hide()
                // For a cancelled order the add-all button follows the same busy/closed rule that
                // governs reorder after delivery.
                binding.buttonAddAllItems.run { isVisible = !cannotAddItems }
                binding.buttonReceipt.show()
                binding.buttonViewMore.show()
                binding.buttonAddItems.hide()
                binding.viewOrderStatus.showCancelled()
                activity.updatePhone(null)
            }
        }
        // Both photos are stored on the activity after the branch, whatever the status is.
        shopperPhoto = order.grocer?.photo
        driverPhoto = order.driver?.photo

        activity.shopperAvatar = shopperPhoto
        activity.driverAvatar = driverPhoto
        // The rate button needs a delivered order that is not rated; a null `rated` counts as not
        // rated.
        if (order.rated != true && order.status == Order.OrderStatus.DELIVERED.status)
            activity.binding.buttonRateOrder.show()
        else
            activity.binding.buttonRateOrder.hide()


        // The open-rating button depends only on `rated` being true, whatever the status is.
        if (order.rated == true) {
            activity.binding.buttonOpenRate.show()
        } else {
            activity.binding.buttonOpenRate.hide()
        }
    }

}
