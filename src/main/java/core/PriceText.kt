package core

import java.text.DecimalFormat

/** An amount in fils (1/1000 dinar) as dinars with three decimals, e.g. 12500.0 gives "12.500". */
fun Double.toPrice(): String = DecimalFormat("0.000").format(this / 1000)
