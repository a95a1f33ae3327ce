package app.core

import java.text.SimpleDateFormat

/**
 * The PaymentTypeHelper code of this payment method name (its names, in any case); a name it does not
 * know is the incorrect payment type.
 */
fun String.trace(): Int =
    (1..PaymentTypeHelper.INCORRECT_PAYMENT_TYPE).firstOrNull { PaymentTypeHelper.getName(it).equals(this, ignoreCase = true) }
        ?: PaymentTypeHelper.INCORRECT_PAYMENT_TYPE

/** A receipt's date (epoch seconds) in [format]; zero or less gives "". */
fun formatDate(seconds: Long, format: SimpleDateFormat): String = seconds.formatTimestamp(format)
