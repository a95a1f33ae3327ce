/*
 * An Android checkout screen where the user chooses a payment option, can put account credits
 * toward the cart total and picks a refund destination. onCreate reads a parcelable model from the
 * intent and fills the views from it. It then attaches listeners, observes the view model's
 * LiveData streams and starts loading payment options. The activity holds the model and the
 * amounts that the listeners and observers read through its public members. updateRemainingAmount
 * recomputes the final total and decides whether confirm is enabled, while applyPaymentMethod and
 * enableRefundOptions restyle the credits and refund controls when a selection changes.
 */
package ru.cynetro.tons.ui.checkoutpayments

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import app.core.BaseActivity
import app.core.CheckoutPaymentsBinding
import app.core.CheckoutPaymentsListHandler
import app.core.CheckoutPaymentsListener
import app.core.CheckoutPaymentsRadioListener
import app.core.CheckoutPaymentsStarter
import app.core.CheckoutRefundSettingCallback
import app.core.ClickDispatcher6
import app.core.CreditAmountFocusListener
import app.core.CreditAmountWatcher
import app.core.CreditSummaryDialog
import app.core.CreditsRowClickListener
import app.core.CreditsToggleListener
import app.core.DecimalDigitsInputFilter
import app.core.RefundStateObserver
import app.core.RefundTouchListener
import app.core.retrievePaymentOptions
import app.core.ClickDispatcher5
import app.core.getContextColor
import app.core.formatPrice
import app.core.hide
import app.core.OwnerObserver
import app.core.toBigDecimalOrZero
import com.tons.consumer.R
import java.math.BigDecimal

class CheckoutPaymentsActivity : BaseActivity() {
    /**
     * Unsynchronized lazy, so the binding is created on first access, which is setContentView in
     * onCreate; binding() returns the same instance.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { CheckoutPaymentsBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CheckoutPaymentsViewModel>()
    /**
     * Null when the intent lacks the extra, so every read below is null-safe and falls back to
     * zero.
     */
    var paymentsModel: CheckoutPaymentsModel? = null
    val checkoutModel: CheckoutPaymentsModel?
        get() = paymentsModel
    fun binding(): CheckoutPaymentsBinding = binding
    var cartTotal: BigDecimal = BigDecimal.ZERO
    /**
     * Upper bound checked before confirm is enabled while credits are in use; it starts at zero.
     */
    var maxCreditAmount: BigDecimal = BigDecimal.ZERO
    var creditsExceedLimit = false
    var selectionChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        paymentsModel = intent.getParcelableExtra("ru.cynetro.tons.extras.EXTRA_CHECKOUT_PAYMENTS_MODEL")

        val maxAmount = paymentsModel?.cashDeliveryLimit?.toBigDecimalOrNull()
        // True only when the limit parses as a number and the cart total is strictly greater, e.g.
        // limit "500" with total 600.
        creditsExceedLimit = maxAmount != null && (paymentsModel?.cartTotal ?: BigDecimal.ZERO) > maxAmount
        cartTotal = paymentsModel?.cartTotal ?: BigDecimal.ZERO
        if (paymentsModel?.isCreditsCanBeUsed == true) {
            val tonsCreditAmount = paymentsModel?.usedCreditsAmount ?: BigDecimal.ZERO
            // compareTo rather than equals, because BigDecimal equals also compares scale (0.00 vs
            // 0). This click runs before CreditsToggleListener is attached, so that listener does
            // not react to it.
            if (tonsCreditAmount.compareTo(BigDecimal.ZERO) != 0 && !binding.cbUseTonsCredits.isChecked) {
                binding.cbUseTonsCredits.performClick()
            }

            // The text is set before the watcher and focus listener are attached, so the initial
            // value does not reach them.
            binding.etCreditAmount.also { et ->
                paymentsModel?.usedCreditsAmount?.takeIf { it.compareTo(BigDecimal.ZERO) != 0 }?.let {
                    et.setText(it.toPlainString())
                }
                et.filters = arrayOf(DecimalDigitsInputFilter(6, 3))
                et.addTextChangedListener(CreditAmountWatcher(this, et))
                et.onFocusChangeListener = CreditAmountFocusListener(this)
            }
        } else {
            setCreditsSectionVisible(false)
        }

        // The field is enabled only for a nonzero used amount; a null amount leaves it disabled.
        binding.etCreditAmount.isEnabled =
            paymentsModel?.usedCreditsAmount?.takeIf { it.compareTo(BigDecimal.ZERO) != 0 } != null

        binding.appBarLayout.toolbar.also { toolbar ->
            toolbar.title = getString(R.string.payment_title)

            toolbar.setNavigationIcon(R.drawable.ic_back_green)
            toolbar.setNavigationOnClickListener(ClickDispatcher5(this, 4))
        }

        // A null or zero available balance hides every credits row.
        if ((paymentsModel?.availableCreditsAmount ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == 0) {
            binding.tvUseCreditsLabel.hide()
            binding.llUseCredits.hide()
            binding.llCreditsTotalData.hide()
            binding.tilCreditAmount.hide()
        }

        val currentTotal = paymentsModel?.cartTotal ?: BigDecimal.ZERO
        val creditAmount = paymentsModel?.usedCreditsAmount ?: BigDecimal.ZERO
        binding.tvCurrentTotal.text = currentTotal.toPlainString().formatPrice()
        // Example: total 120 with 20 in credits shows 100, formatted; with no credits used it
        // shows "-".
        binding.tvFinalTotal.text = if (creditAmount.compareTo(BigDecimal.ZERO) != 0) {
            currentTotal.subtract(creditAmount).toPlainString().formatPrice()
        } else {
            ("-")
        }

        val refundSettingCallback = CheckoutRefundSettingCallback(this)
        binding.radioGroupPaymentOptions.setOnCheckedChangeListener(
            CheckoutPaymentsRadioListener(
                this, refundSettingCallback
            )
        )

        binding.llUseCredits.setOnClickListener(CreditsRowClickListener(this))

        binding.cbUseTonsCredits.setOnCheckedChangeListener(
            CreditsToggleListener(
                creditAmount,
                binding,
                this
            )
        )

        binding.btnConfirm.setOnClickListener(ClickDispatcher6(this, 3))

        // isEnabled is read once here and passed as a plain Boolean, so later enable changes are
        // not seen through this argument.
        binding.refundSettingTonsCredit.setOnTouchListener(
            RefundTouchListener(
                binding.refundSettingTonsCredit.isEnabled,
                CreditSummaryDialog(this)
            )
        )

        viewModel.viewState.observe(this) { showViewState(it) }
        viewModel.paymentOptions.observe(this, OwnerObserver(this, 1))
        viewModel.creditSummary.observe(this, RefundStateObserver(this))
        viewModel.event.observe(this, CheckoutPaymentsListener(this))

        // Without a model no options are requested. creditsEnabled is set before the launch so the
        // request can read it.
        paymentsModel?.let { model ->
            with(viewModel) {
                creditsEnabled = (model.isCreditsCanBeUsed == true)
                launchForResult(
                    { retrievePaymentOptions() },
                    CheckoutPaymentsListHandler(this),
                    onStart = CheckoutPaymentsStarter(this),
                )
            }
        }
    }

    /** The cart's total ([cartTotal]). */
    val cartTotalPrice: BigDecimal get() = cartTotal

    /** The credits to pay with: the total left to pay once [creditAmount] is used is shown (empty is none). */
    fun pay(creditAmount: String?, total: BigDecimal) = updateRemainingAmount(creditAmount.orEmpty(), total)

    /**
     * The cartTotal parameter shadows the property of the same name. Example: total 100 and input
     * "30" shows 70; input "120" shows "-".
     */
    fun updateRemainingAmount(editable: CharSequence, cartTotal: BigDecimal) {
        // Credits count as in use only when their row is visible and the checkbox is checked.
        val creditsEnabled =
            binding.llUseCredits.isVisible && binding.cbUseTonsCredits.isChecked

        if (editable.toString().toBigDecimalOrZero() > cartTotal) {
            binding.tvFinalTotal.text = "-"
        } else {
            binding.tvFinalTotal.text = cartTotal.subtract(editable.toString().toBigDecimalOrZero()).toString()
                .formatPrice()
        }

        // With credits in use, the entered amount must lie within both the credit limit and the cart total
        binding.btnConfirm.isEnabled = !(creditsEnabled) ||
            editable.toString().toBigDecimalOrNull().let {
                it != null && it >= BigDecimal.ZERO && it <= maxCreditAmount && it <= cartTotal
            }
    }

    /**
     * Shows or hides the credit entry field, its labels and the refund radio group together.
     */
    fun setCreditsSectionVisible(visible: Boolean) {
        binding.etCreditAmount.isVisible = visible
        binding.tvUseCreditsLabel.isVisible = visible
        binding.llUseCredits.isVisible = visible
        binding.refundLabel.isVisible = visible
        binding.radioGroupRefundSetting.isVisible = visible
        binding.viewRefundSettingDivider.isVisible = visible
    }

    /**
     * Clears the refund choice and disables every option; enableRefundOptions turns the allowed
     * ones back on.
     */
    fun clearRefundSetting() {
        binding.radioGroupRefundSetting.clearCheck()
        binding.radioGroupRefundSetting.children.forEach { it.isEnabled = false }
    }

    /** Shows the view state with this ordinal: 2 is data, 3 is loading. */
    fun setStep(step: Int) = showViewState(ViewState.values()[step])

    /**
     * LOADING, DATA and ERROR each show only their own container; any other state hides all three.
     */
    fun showViewState(viewState: ViewState) {
        val isLoading = viewState == ViewState.LOADING

        binding.viewProgress.root.isVisible = isLoading
        binding.viewData.isVisible = viewState == ViewState.DATA
        binding.viewError.root.isVisible = viewState == ViewState.ERROR
    }

    /**
     * The credits method pays the whole order, so the credits row is grayed out, not clickable,
     * and its field is locked to the cart total.
     */
    fun applyPaymentMethod(paymentMethodId: String) {
        val isCreditsSelected = paymentMethodId == "internal:credits"
        // Only an unchecked box is changed, so this method can check the box but never clears it.
        if (!binding.cbUseTonsCredits.isChecked) {
            binding.cbUseTonsCredits.isChecked = isCreditsSelected
        }
        binding.cbUseTonsCredits.buttonTintList =
            ColorStateList.valueOf(if (isCreditsSelected) getContextColor(R.color.tonsGrayMain) else getContextColor(R.color.tonsPrimary))
        binding.ivTonsCreditsLogo.setImageResource(if (isCreditsSelected) R.drawable.ic_tons_credits_gray else R.drawable.ic_tons_credits_green)
        binding.tvTonsCreditsLabel.setTextColor(if (isCreditsSelected) getContextColor(R.color.tonsGrayMain) else getContextColor(R.color.tonsBlackMain))
        binding.llCreditsTotalData.alpha = if (isCreditsSelected) 0.5f else 1f
        // Label and row stay visible only while the available balance is above zero; a null
        // balance compares as 0 and hides them.
        with(
            (paymentsModel?.availableCreditsAmount?.compareTo(BigDecimal.ZERO) ?: 0) > 0
        ) {
            binding.tvUseCreditsLabel.isVisible = this
            binding.llUseCredits.isVisible = this
        }
        binding.llUseCredits.isClickable = !isCreditsSelected

        binding.tilCreditAmount.setPrefixTextColor(
            ColorStateList.valueOf(
                if (isCreditsSelected) getContextColor(R.color.tonsGrayMain) else getContextColor(R.color.tonsBlackMain)
            )
        )
        binding.etCreditAmount.backgroundTintList = ColorStateList.valueOf(
            if (isCreditsSelected) getContextColor(R.color.new_gray) else getContextColor(R.color.tonsLight)
        )
        binding.etCreditAmount.setTextColor(
            if (isCreditsSelected) getContextColor(R.color.tonsGrayMain) else getContextColor(R.color.tonsBlackMain)
        )
        binding.etCreditAmount.isEnabled = !isCreditsSelected
        if (isCreditsSelected) {
            binding.etCreditAmount.setText((paymentsModel?.cartTotal ?: BigDecimal.ZERO).toString())
        } else {
            with(paymentsModel?.usedCreditsAmount) {
                // A null creditAmount also passes this check (null != 0). Its toPlainString() is
                // then null, so the field is cleared just as in the else branch.
                if (this?.compareTo(BigDecimal.ZERO) != 0) {
                    binding.etCreditAmount.setText(paymentsModel?.usedCreditsAmount?.toPlainString())
                } else {
                    binding.etCreditAmount.setText(null)
                }
            }
        }
    }

    /**
     * When both are allowed, every option is enabled and bank account is preselected; with one
     * allowed, only that option is enabled and checked; with neither, nothing changes. Nothing is
     * disabled here, so other options keep their earlier state, e.g. from clearRefundSetting.
     */
    fun enableRefundOptions(
        isRefundToDepositEnabled: Boolean,
        isRefundToCreditEnabled: Boolean
    ) {
        when {
            isRefundToDepositEnabled && isRefundToCreditEnabled -> {
                binding.radioGroupRefundSetting.children.forEach { it.isEnabled = true }
                binding.refundSettingBankAccount.isChecked = true
            }

            isRefundToDepositEnabled -> {
                binding.refundSettingBankAccount.isEnabled = true
                binding.refundSettingBankAccount.isChecked = true
            }

            isRefundToCreditEnabled -> {
                binding.refundSettingTonsCredit.isEnabled = true
                binding.refundSettingTonsCredit.isChecked = true
            }
        }
    }
}
