/*
 * Lets the user enter how much credit to use and returns it to the caller. onCreate reads the
 * amounts from the intent extras and shows the available credit and cart total formatted. It
 * prefills the edit field with the current amount and attaches a watcher, a decimal filter and an
 * editor-action listener, the last two receiving this activity. The save button passes the field's
 * text to submitAmount, which either sends the parsed value back with RESULT_OK and finishes, or
 * disables the button.
 */
package ru.cynetro.tons.ui.entercreditamount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.AvailableCreditWatcher
import app.core.CreditAmountEditorListener
import app.core.DecimalDigitsInputFilter
import app.core.EnterCreditAmountBinding
import app.core.EnterCreditAmountView
import app.core.PriceFormatter
import app.core.formatKdPrice
import java.math.BigDecimal

class EnterCreditAmountActivity : EnterCreditAmountView() {
    val binding: EnterCreditAmountBinding by lazy(LazyThreadSafetyMode.NONE) { EnterCreditAmountBinding.inflate(layoutInflater) }
    /**
     * Stays zero unless the caller passes a credit amount; it only prefills the edit field.
     */
    private var creditAmount: BigDecimal = DEFAULT_VALUE
    lateinit var availableCredit: BigDecimal
    var cartTotal: BigDecimal = DEFAULT_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The credit amount extra is optional and falls back to zero, while available credit and
        // cart total are read unconditionally.
        if (intent.getSerializableExtra("ru.cynetro.tons.extras.EXTRA_CREDITS_AMOUNT") != null) {
            creditAmount = intent.getSerializableExtra("ru.cynetro.tons.extras.EXTRA_CREDITS_AMOUNT") as BigDecimal
        }
        availableCredit = intent.getSerializableExtra("ru.cynetro.tons.extras.EXTRA_AVAILABLE_CREDIT") as BigDecimal
        cartTotal = intent.getSerializableExtra("ru.cynetro.tons.extras.EXTRA_CART_TOTAL") as BigDecimal

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.buttonSave.setOnClickListener {
            submitAmount(binding.editTextValue.text.toString())
        }

        binding.run {
            textViewAvailableCredit.text = PriceFormatter.formatPrice(availableCredit).formatKdPrice(this@EnterCreditAmountActivity)
            textViewCartTotal.text = PriceFormatter.formatPrice(cartTotal).formatKdPrice(this@EnterCreditAmountActivity)

            // The watcher is attached before setText below, so it also receives the prefilled
            // amount.
            editTextValue.addTextChangedListener(AvailableCreditWatcher(this@EnterCreditAmountActivity))
            creditAmount.run {
                editTextValue.setText(PriceFormatter.formatPrice(this))
                editTextValue.text?.let {
                    // Puts the cursor after the last character so typing continues the prefilled
                    // number.
                    editTextValue.setSelection(it.length)
                }
            }
            // Set after the prefill, so it limits later typing to six digits before the point and
            // three after, such as 123456.789.
            editTextValue.filters = arrayOf(DecimalDigitsInputFilter(digitsBefore = 6, digitsAfter = 3))
            editTextValue.setOnEditorActionListener(CreditAmountEditorListener(this@EnterCreditAmountActivity, binding))
        }
    }

    fun submitAmount(value: String) {
        // Does nothing while save is disabled. Text that BigDecimal cannot parse, such as "12,5",
        // disables the button instead of returning a result.
        if (binding.buttonSave.isEnabled) {
            val valueDecimal = value.toBigDecimalOrNull()
            valueDecimal?.let {
                val intent = Intent()
                intent.putExtra("ru.cynetro.tons.extras.EXTRA_CREDITS_AMOUNT", valueDecimal)
                setResult(Activity.RESULT_OK, intent)
                // Skips a second finish if the activity is already finishing, for example after a
                // repeated submit.
                if (!isFinishing) {
                    finish()
                }
            } ?: run {
                binding.buttonSave.isEnabled = false
            }
        }
    }

    /** Submits [value] as the amount ([submitAmount]), as ClickDispatcher4 kind 1 names it. */
    fun setAmount(value: String) = submitAmount(value)

    companion object {
        private val DEFAULT_VALUE = BigDecimal.ZERO
    }
}
