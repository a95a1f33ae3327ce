package app.core

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds to three decimals and drops trailing zeros, so equal amounts also have equal scale:
 * 1.50 and 1.5 both give 1.5, and 10.0 gives 10.
 */
fun BigDecimal.format(): BigDecimal =
    setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString().toBigDecimal()
