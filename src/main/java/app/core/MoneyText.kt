package app.core

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** An amount sent as text (in dinars); no text or text that is not a number reads as 0. */
fun String?.toMoney(): BigDecimal = toBigDecimalOrZero()

/** The amount with the dinar's three decimals, as the receipt shows its prices: 1.5 gives "1.500". */
fun BigDecimal.toCurrencyString(): String = DecimalFormat("0.000", DecimalFormatSymbols(Locale.ROOT)).format(this)
