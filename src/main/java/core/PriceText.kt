package core

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** An amount in fils (1/1000 dinar) as dinars with three decimals, e.g. 12500.0 gives "12.500". */
fun Double.toPrice(): String = DecimalFormat("0.000", DecimalFormatSymbols(Locale.ROOT)).format(this / 1000)
