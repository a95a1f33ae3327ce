/*
 * A number pad for typing a quantity up to a maximum, with an optional decimal point. bind
 * prepares it for an item by clearing the typed text and counters and setting the maximum, the
 * decimal permission and the labels. Digit keys go through appendDigit, which keeps a digit only
 * if the result still fits. The point, delete and submit keys edit or read the same StringBuilder
 * and report values to listener together with the bound item.
 */
package ru.cynetro.tons.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import app.core.viewBinding
import com.tons.consumer.R
import app.core.ViewQuantityDialpadBinding

class QuantityDialpad(
    context: Context, attrs: AttributeSet?
) : ScrollView(context, attrs, 0) {

    interface OnQuantityChangedListener {
        fun onQuantityChanged(item: Any?, quantity: Float)

        /** The typed quantity was confirmed ([onQuantityChanged]). */
        fun onQuantitySelected(item: Any?, quantity: Float) = onQuantityChanged(item, quantity)
    }

    interface OnCloseClickListener {
        fun onClose()
    }

    private val viewBinding: ViewQuantityDialpadBinding by viewBinding(ViewQuantityDialpadBinding::inflate, attachToRoot = true)

    @JvmField
    val currentQuantity = StringBuilder()
    /**
     * Read only by the submit key: when false, an empty entry is not submitted.
     */
    private var decimalMode: Boolean = false
    /** Whether a decimal point may be typed (the item is sold by weight); bind sets it. */
    @JvmField
    var allowDecimal: Boolean = false
    /** The typed quantity, as the point key (o.ViewClickListener kind 14) reads it. */
    @JvmField
    val input: StringBuilder = currentQuantity
    /**
     * Cleared only when delete removes the point or bind runs; while it is set, the point key is
     * ignored.
     */
    @JvmField
    var hasDecimalPoint: Boolean = false
    /**
     * Counts only digits after the point, so the four-digit limit in appendDigit applies to the
     * fraction; the whole part is bounded by maxQuantity alone.
     */
    @JvmField
    var digitCount = 0
    /**
     * Holds 4 until bind replaces it.
     */
    private var maxQuantity: Float = 4.0f

    var listener: OnQuantityChangedListener? = null

    /** The item the keypad is bound to, as the dispatchers read it. */
    val boundItem: Any? get() = item
    private var item: Any? = null

    init {
        setBackgroundResource(R.drawable.bg_quantity_dialpad)
        with(viewBinding) {
            textViewDial1.setOnClickListener {
                appendDigit('1')
            }
            textViewDial2.setOnClickListener {
                appendDigit('2')
            }
            textViewDial3.setOnClickListener {
                appendDigit('3')
            }
            textViewDial4.setOnClickListener {
                appendDigit('4')
            }
            textViewDial5.setOnClickListener {
                appendDigit('5')
            }
            textViewDial6.setOnClickListener {
                appendDigit('6')
            }
            textViewDial7.setOnClickListener {
                appendDigit('7')
            }
            textViewDial8.setOnClickListener {
                appendDigit('8')
            }
            textViewDial9.setOnClickListener {
                appendDigit('9')
            }
            textViewDial0.setOnClickListener {
                appendDigit('0')
            }
            // Removing '.' clears hasDecimalPoint and removing a fraction digit lowers digitCount.
            // What is left is reported at once, as 0 when empty; e.g. "0.5" becomes "0." and
            // reports 0.
            imageViewDialDelete.setOnClickListener {
                if (currentQuantity.isNotEmpty()) {
                    val removed = currentQuantity[currentQuantity.length - 1]
                    currentQuantity.deleteCharAt(currentQuantity.length - 1)
                    if (removed == '.') {
                        hasDecimalPoint = false
                    } else if (hasDecimalPoint && digitCount > 0) {
                        digitCount--
                    }
                    updateDisplay()
                    listener?.onQuantityChanged(
                        item,
                        if (currentQuantity.isEmpty()) 0f else currentQuantity.toString().toFloatOrNull() ?: 0f
                    )
                }
            }
            buttonSubmit.setOnClickListener {
                // In decimal mode an empty entry is still submitted, as 0, because toFloatOrNull
                // gives null for it.
                if (!decimalMode && currentQuantity.isEmpty()) return@setOnClickListener
                val quantity = currentQuantity.toString()
                val float = quantity.toFloatOrNull() ?: 0f
                listener?.onQuantityChanged(item, float)
            }
            textViewDialDot.setOnClickListener {
                if (hasDecimalPoint || !allowDecimal) return@setOnClickListener

                // A point on empty input is typed as "0." so the text starts with a digit.
                if (currentQuantity.isEmpty()) {
                    currentQuantity.append("0.")
                } else {
                    currentQuantity.append(".")
                }
                hasDecimalPoint = true
                updateDisplay()
            }
            imageButtonClose.setOnClickListener {
                closeClickListener?.onClose()
            }
        }
    }

    fun bind(item: Any?, valueName: String, maxValue: Float, isDecimal: Boolean) {
        currentQuantity.setLength(0)
        hasDecimalPoint = false
        digitCount = 0
        maxQuantity = maxValue
        decimalMode = isDecimal
        allowDecimal = isDecimal
        this.item = item
        updateDisplay()
        with(viewBinding) {
            textViewQuantity.text = valueName
            if (isDecimal.not()) {
                // Whole-number items show the maximum without a fraction (4.0 shows "4"), decimal
                // ones show the float ("4.0").
                textViewExplanation.text = maxValue.toInt().toString()
            } else {
                textViewExplanation.text = maxValue.toString()
            }
        }
    }

    /** A digit key (SharedClickListener's default kind sends '6'). */
    fun onDigitPressed(digit: Char) = appendDigit(digit)

    /** A key of the pad was pressed ([appendDigit]). */
    fun pressKey(digit: Char) = appendDigit(digit)

    fun appendDigit(digit: Char) {
        // The digit is appended tentatively to check the resulting value, then kept only if it fits
        val currentNumber = currentQuantity.append(digit).toString()
        val number = currentNumber.toFloat()
        currentQuantity.deleteCharAt(currentQuantity.lastIndex)

        // With maximum 4: after "3", a '5' gives 35 and is dropped; after "3." it gives 3.5 and is
        // kept, with digitCount 1; a fifth fraction digit is always refused.
        if (digitCount < 4 && number <= maxQuantity) {
            currentQuantity.append(digit)
            if (hasDecimalPoint) {
                digitCount++
            }
        }

        updateDisplay()
    }

    /** Adds a character to the typed quantity and shows it. */
    fun append(c: Char) {
        // Unlike appendDigit, this skips the maximum and digit-count checks and leaves
        // hasDecimalPoint and digitCount as they were.
        currentQuantity.append(c)
        updateDisplay()
    }

    fun updateDisplay() {
        viewBinding.textViewInputQuantity.text = currentQuantity.toString()
    }

    var closeClickListener: OnCloseClickListener? = null
}
