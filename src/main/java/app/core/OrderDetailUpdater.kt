package app.core

import android.text.TextUtils
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.tons.consumer.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

/**
 * Redraws the whole order detail screen from one OrderV2. Every visibility is set on each update,
 * so repeated emissions overwrite the previous state.
 */
class OrderDetailUpdater<T>(
    @JvmField val activity: OrderDetailActivity
) : Observer<T> {

    override fun onChanged(order: T) {
        // The cast is unchecked, so any observed value that is not an OrderV2 throws
        // ClassCastException before any view is touched.
        val order = order as OrderV2
        activity.setLoadingState(2)
        activity.binding().swipeRefresh.setRefreshing(false)

        val items = mutableListOf<String>()
        val itemsTotal = order.items?.size ?: 0
        val itemsMax = 5
        // Caps the preview at five thumbnails. With 8 items it shows 5, and with 3 items it shows
        // 3.
        val itemsToShow = if (itemsMax <= itemsTotal) itemsMax else itemsTotal
        // show max of 5
        for (i in 0 until itemsToShow) {
            val grocer = order.items?.getOrNull(i)?.grocerItem
            val customer = order.items?.getOrNull(i)?.customerItem
            // A grocer item wins over a customer item. A position with neither is skipped, so the
            // list can be shorter than itemsToShow. A missing thumbnail becomes an empty string.
            when {
                grocer != null -> items.add(grocer.product.thumbnail ?: "")
                customer != null -> items.add(customer.product.thumbnail ?: "")
            }
        }
        activity.order = order

        val binding = activity.binding()
        val loyaltyNumber = order.loyaltyCard?.number
        run {
            activity.loyaltyNumber = loyaltyNumber
            val localBinding = activity.binding()
            // A blank card number counts as absent. The label, number and divider are shown or
            // hidden together.
            if (!loyaltyNumber.isNullOrBlank()) {
                localBinding.loyaltyCardLabel.show()
                localBinding.loyaltyCardNumber.show()
                localBinding.loyaltyCardDivider.root.show()
                localBinding.loyaltyCardNumber.setText(loyaltyNumber)
                localBinding.loyaltyCardNumber.isActivated = true
            } else {
                localBinding.loyaltyCardLabel.hide()
                localBinding.loyaltyCardNumber.hide()
                localBinding.loyaltyCardDivider.root.hide()
            }
        }

        val orderPhone = order.phone
        val phoneRow = activity.binding()
        phoneRow.phoneText.setText(orderPhone)
        phoneRow.phoneText.isActivated = true

        val address = order.address
        activity.updateAddress(binding, address)

        val orderStore = order.store
        val orderStoreId = order.storeId
        val deliveryDate = order.deliveryDate
        val deliveryFee = order.deliveryFee

        activity.storeName = orderStore
        activity.storeId = orderStoreId
        activity.deliveryTimeslot = deliveryDate

        run {
            val relative = activity.binding().relativeCard
            relative.storeText.text = orderStore
            relative.deliveryDateText.text = formatTimeslot(deliveryDate, activity)
            relative.deliveryFeeText.text = when {
                // A non-blank fee on the timeslot takes priority. The order-level fee is used only
                // when a timeslot exists. Without a timeslot the fee text is cleared.
                deliveryDate?.fee?.isNotBlank() == true -> deliveryDate?.fee?.let { format(it, activity) }
                deliveryDate != null && deliveryFee != null -> format(deliveryFee, activity)
                else -> null
            }
        }

        val orderNotes = order.customerNotes
        binding.customerNotesEdit.setText(orderNotes)
        // Places the cursor after the notes. Null notes put it at 0.
        binding.customerNotesEdit.setSelection(orderNotes?.length ?: 0)

        val paymentType = order.paymentType
        // The icon is set only when a type exists. Otherwise the previous drawable stays.
        paymentType?.type?.let {
            val iconRes = PaymentTypeHelper.iconFor(it.normalize())
            activity.binding().paymentText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                activity.loadDrawable(iconRes),
                null,
                null,
                null
            )
        }
        val paymentText = activity.binding().paymentText
        // Branch order matters. The two on-delivery types get fixed labels even if a card ending
        // is present. Other types with an ending show type and ending together. "INCORRECT PAYMENT
        // TYPE" hides the row in both remaining branches.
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

        // Adjustments appear only alongside promotions. Unparseable amounts count as zero, so
        // "1.5", "x" and "0.25" total "1.750".
        if (!promotions.isNullOrEmpty()) {
            binding.promoLayout.show()
            binding.adjustmentsFrame.show()
            if (adjustments != null) {
                val totalAdjustmentsAmount =
                    adjustments.sumOf { it.amount.toDoubleOrNull() ?: 0.0 }
                        .let { String.format(Locale.getDefault(), "%.3f", it) }
                binding.adjustmentsAmount.text =
                    format(totalAdjustmentsAmount, activity)
                binding.adjustmentsList.text =
                    adjustments.joinToString("\n") { it.sourceLabel() }
            }
        } else {
            binding.promoLayout.hide()
            binding.adjustmentsFrame.hide()
        }

        val totalItems = order.items?.size ?: 0
        // Counts the items beyond the five shown, never below zero. With 8 items this is 3, and
        // with 4 items it is 0.
        val countExtra = (totalItems - itemsMax).let { if (it < 0) 0 else it }

        val orderStore1 = order.store

        val bindingActivity = activity.binding()
        // The plural uses the full item count, not the number of thumbnails shown.
        bindingActivity.itemsCount.text = activity.resources.getQuantityString(
            R.plurals.items,
            totalItems,
            totalItems
        )

        bindingActivity.viewMoreButton.text = activity.getString(
            R.string.order_detail_view_more,
            if (countExtra != 0) countExtra.toString() else ""
        )

        bindingActivity.storeNameText.text = orderStore1
        bindingActivity.toolbarLayout.toolbar.title = activity.getString(
            R.string.order_detail_title,
            orderStore1
        )
        activity.adapter.submitList(items)

        val totalPrice = order.totalPrice
        val subtotalPrice = order.subtotalPrice
        val serviceCharge = order.serviceCharge
        val deliveryFeeAmount = order.deliveryFee
        val savings = order.savings
        val tip = null

        activity.totalPrice = totalPrice

        activity.binding().run {
            activity.setPriceText(totalPrice, totalText, true)
            activity.setPriceText(subtotalPrice, subtotalText, true)
            // Only the service charge, savings and tip rows pass a computed flag. The other rows
            // always pass true.
            activity.setPriceText(serviceCharge, serviceChargeText, serviceCharge.hasAmount)
            activity.setPriceText(deliveryFeeAmount, deliveryFeeText, true)
            activity.setPriceText(savings, discountText, savings.hasAmount)
            activity.setPriceText(null, couponText, true)
            activity.setPriceText(tip, tipText, tip.hasAmount)
        }

        val orderStatus = order.status
        activity.orderStatus = orderStatus

        // A busy or closed store hides the reorder / add-all buttons
        val cannotAddItems = order.storeBusy == true || order.storeClosed == true
        var shopperPhoto: String? = null
        var driverPhoto: String? = null

        // Only the listed status strings change the buttons. Any other status leaves the buttons,
        // elevation and tracking flag as they were.
        when (orderStatus) {
            Order.OrderStatus.GROCER_AWAITING.status -> {
                activity.showTracking = false
                // Non-tracking states keep the app bar flat. The two tracking states raise it to
                // 4dp.
                ViewCompat.setElevation(binding.toolbarLayout.appBar, 0F)
                binding.cancelOrderButton.show()
                binding.reorderButton.hide()
                binding.addAllItemsButton.hide()
                binding.receiptButton.hide()
                binding.viewMoreButton.hide()
                binding.addItemsButton.hide()
                binding.statusView.showAwaitingStep()
                activity.setDriverPhone(null)
            }
            Order.OrderStatus.GROCER_ACTIVE.status -> {
                val foundCount = order.foundCount ?: 0

                val grocer = order.grocer

                activity.showTracking = false
                ViewCompat.setElevation(binding.toolbarLayout.appBar, 0F)

                binding.cancelOrderButton.hide()
                binding.reorderButton.hide()
                binding.addAllItemsButton.hide()
                binding.receiptButton.hide()
                binding.viewMoreButton.show()
                binding.addItemsButton.hide()
                binding.statusView.also {
                    it.resetSteps()
                    it.showCurrentStep()
                    // When the status view has no shopper binding, the shopper details are not
                    // filled in.
                    it.shopperBinding?.run {

                        // Shows found items against every item on the order, for example "3" of
                        // "8", not against the five previewed.
                        shoppedCountText.text = it.context.getString(
                            R.string.order_detail_shopped_count,
                            foundCount.toString(),
                            itemsTotal.toString()
                        )
                        contactButton.setOnClickListener { _ ->
                            it.callShopper()
                        }
                        if (!TextUtils.isEmpty(grocer?.photo)) {
                            shopperAvatar.loadImage(
                                grocer?.photo,
                                placeholder = defaultPlaceholder()
                            )
                        } else {
                            shopperAvatar.setImageResource(R.drawable.ic_vip)
                        }

                        shopperNameText.text =
                            "${grocer?.firstName} ${grocer?.lastName}"
                        shopperMeta.visibility = View.GONE
                    }
                }
                // The grocer's phone is used while shopping and awaiting pickup, and the driver's
                // phone while on the way. It is cleared in every other handled state.
                activity.setDriverPhone(order.grocer?.phone)
            }
            Order.OrderStatus.PICKUP_AWAITING.status -> {
                activity.showTracking = true
                val elevation4dp = 4
                ViewCompat.setElevation(binding.toolbarLayout.appBar, elevation4dp.dpToPx())

                binding.cancelOrderButton.hide()
                binding.reorderButton.hide()
                binding.addAllItemsButton.hide()
                binding.receiptButton.hide()
                binding.viewMoreButton.show()
                binding.addItemsButton.hide()
                binding.statusView.showPickupStep()

                val grocer = order.grocer
                activity.setDriverPhone(grocer?.phone)
            }
            Order.OrderStatus.ON_THE_WAY.status -> {

                val trackingUrl = order.trackingUrl
                val driverName = order.driver
                val deliveryTimeSlot = order.deliveryDate
                val pickupAt = order.pickedUpAt

                activity.showTracking = true
                val elevation4dp = 4
                ViewCompat.setElevation(binding.toolbarLayout.appBar, elevation4dp.dpToPx())

                binding.cancelOrderButton.hide()
                binding.reorderButton.hide()
                binding.addAllItemsButton.hide()
                binding.receiptButton.hide()
                binding.viewMoreButton.show()
                binding.addItemsButton.hide()


                val statusView = binding.statusView

                // The false argument is passed through to formatTimeslotLong unchanged.
                val detail = deliveryTimeSlot?.formatTimeslotLong(activity, false)
                val time = pickupAt?.let {
                    // pickedUpAt is in seconds and Date expects milliseconds, hence the factor of
                    // 1000. Locale.ENGLISH fixes the AM/PM marker regardless of device language.
                    SimpleDateFormat("hh:mma", Locale.ENGLISH).format(Date(it * 1000)).formatTime()
                }
                statusView.resetSteps()
                statusView.showCurrentStep()
                statusView.showPickupStep()
                statusView.shopperBinding?.also {
                    it.arrivalText.visibility = View.VISIBLE
                    it.trackingButton.visibility = View.VISIBLE
                    it.trackingLink.visibility = View.VISIBLE


                    it.trackingLink.setOnClickListener {
                        statusView.openTracking(trackingUrl)
                    }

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
                            placeholder = defaultPlaceholder()
                        )
                    } else {
                        it.driverAvatar.setImageResource(R.drawable.ic_vip)
                    }

                    it.driverMessageText.visibility = View.VISIBLE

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

                    it.driverRow.visibility = View.GONE

                    it.deliveredDivider.visibility = View.GONE


                    it.stepLabel3.setTextColor(getColor(statusView.context, R.color.tonsPrimary))
                    it.stepLabel4.setTextColor(getColor(statusView.context, R.color.tonsPrimary))
                    it.stepLabel5.setTextColor(getColor(statusView.context, R.color.tonsPrimary))
                    it.timelineLine.background = null
                    it.completedDot.setImageResource(R.drawable.ic_order_status_dot_completed)
                }

                activity.setDriverPhone(order.driver?.phone)
            }
            Order.OrderStatus.DELIVERED.status -> {
                activity.showTracking = false
                ViewCompat.setElevation(binding.toolbarLayout.appBar, 0F)
                binding.cancelOrderButton.hide()
                // Reorder appears only for delivered orders whose store is neither busy nor
                // closed. A null flag counts as open.
                binding.reorderButton.run { isVisible = !cannotAddItems }

                binding.addAllItemsButton.hide()
                binding.receiptButton.show()
                binding.viewMoreButton.show()
                binding.addItemsButton.hide()

                binding.statusView.showDeliveredStep()

                activity.setDriverPhone(null)

            }
            Order.OrderStatus.CANCELLED.status -> {
                activity.showTracking = false
                ViewCompat.setElevation(binding.toolbarLayout.appBar, 0F)
                binding.cancelOrderButton.hide()
                binding.reorderButton.hide()
                // A cancelled order offers add-all instead of reorder, under the same store
                // condition.
                binding.addAllItemsButton.run { isVisible = !cannotAddItems }
                binding.receiptButton.show()
                binding.viewMoreButton.show()
                binding.addItemsButton.hide()
                binding.statusView.showCancelledStep()
                activity.setDriverPhone(null)
            }
        }
        // Photos are copied after the status branch, whatever the status, and are null when there
        // is no grocer or driver.
        shopperPhoto = order.grocer?.photo
        driverPhoto = order.driver?.photo

        activity.shopperPhoto = shopperPhoto
        activity.driverPhoto = driverPhoto
        // Rating is offered only for delivered orders not yet rated. A null rated flag counts as
        // not rated.
        if (order.rated != true && order.status == Order.OrderStatus.DELIVERED.status)
            activity.binding().rateOrderButton.show()
        else
            activity.binding().rateOrderButton.hide()


        // The open-rate button shows only when rated is exactly true, so null hides it.
        if (order.rated == true) {
            activity.binding().openRateButton.show()
        } else {
            activity.binding().openRateButton.hide()
        }
    }

}
