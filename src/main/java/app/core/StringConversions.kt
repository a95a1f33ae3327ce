/*
 * Parses strings into Int, Long, Double or BigDecimal and returns null instead of throwing on
 * empty, malformed or out-of-range text. The integer parsers accept one leading sign and build the
 * value as a negative number, so the minimum value fits. They check for overflow before each
 * multiply and subtract. The decimal parsers first ask NumericInput.isValid and then call the
 * platform parser.
 */
package app.core

import java.math.BigDecimal

open class StringConversions : StoreFrontBase(){
    companion object {
        @JvmStatic
        fun String.parseInt(): Int? {
            checkRadix(10)
            val length = this.length
            if (length == 0) return null
            val firstChar = this[0]
            val start: Int
            val isNegative: Boolean
            val limit: Int
            // '+' and '-' sort below '0', so a lone sign or any other low character returns null
            // here.
            if (firstChar < '0') {
                if (length == 1) return null
                start = 1
                if (firstChar == '-') {
                    isNegative = true
                    // A negative result may reach Int.MIN_VALUE, while positive input stops at
                    // -Int.MAX_VALUE, one smaller in magnitude.
                    limit = Int.MIN_VALUE
                } else if (firstChar == '+') {
                    isNegative = false
                    limit = -Int.MAX_VALUE
                } else return null
            } else {
                start = 0
                isNegative = false
                limit = -Int.MAX_VALUE
            }
            // the result is built up as a negative number; the sentinel limit is narrowed to limit / 10 on first overflow check
            val initialLimit = -59652323
            var limitBeforeMul = initialLimit
            var result = 0
            for (i in start until length) {
                // Character.digit returns -1 for a non-digit, so a space, dot, letter or second
                // sign gives null.
                val digit = Character.digit(this[i].code, 10)
                if (digit < 0) return null
                // For example, with "2147483648" the result after nine digits is -214748364, which
                // is below the sentinel, so the limit becomes -214748364 and is not passed. Then
                // -2147483640 is below limit + 8 = -2147483639, so null is returned. With
                // "-2147483648" the limit is Int.MIN_VALUE, so -2147483640 equals limit + 8 and
                // the value parses.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul == initialLimit) {
                        limitBeforeMul = limit / 10
                        if (result < limitBeforeMul) return null
                    } else {
                        return null
                    }
                }
                result *= 10
                if (result < limit + digit) return null
                result -= digit
            }
            // For example, "-12" builds -12 and returns it unchanged, while "12" and "+12" negate
            // it to 12.
            return if (isNegative) result else -result
        }

        @JvmStatic
        fun String.parseLong(): Long? {
            checkRadix(10)
            val length = this.length
            if (length == 0) return null
            val firstChar = this[0]
            val start: Int
            val isNegative: Boolean
            val limit: Long
            if (firstChar < '0') {
                if (length == 1) return null
                start = 1
                if (firstChar == '-') {
                    isNegative = true
                    limit = Long.MIN_VALUE
                } else if (firstChar == '+') {
                    isNegative = false
                    limit = -Long.MAX_VALUE
                } else return null
            } else {
                start = 0
                isNegative = false
                limit = -Long.MAX_VALUE
            }
            // the result is built up as a negative number; the sentinel limit is narrowed to limit / 10 on first overflow check
            val initialLimit = -256204778801521550L
            var limitBeforeMul = initialLimit
            var result = 0L
            for (i in start until length) {
                val digit = Character.digit(this[i].code, 10)
                // Same steps as parseInt with Long limits, so a value past the Long range returns
                // null instead of wrapping.
                if (digit < 0) return null
                if (result < limitBeforeMul) {
                    if (limitBeforeMul == initialLimit) {
                        limitBeforeMul = limit / 10
                        if (result < limitBeforeMul) return null
                    } else {
                        return null
                    }
                }
                result *= 10
                if (result < limit + digit) return null
                result -= digit
            }
            return if (isNegative) result else -result
        }

        @JvmStatic
        fun String.parseDouble(): Double? = try {
            // Only strings that isValid accepts reach the platform parser, and a string that
            // parser still rejects also yields null.
            if (NumericInput.isValid(this))
                java.lang.Double.parseDouble(this)
            else
                null
        } catch (e: NumberFormatException) {
            null
        }

        @JvmStatic
        fun String.parseBigDecimal(): BigDecimal? = try {
            // Same gate as parseDouble, so a BigDecimal is only built from strings that isValid
            // accepts.
            if (NumericInput.isValid(this))
                BigDecimal(this)
            else
                null
        } catch (e: NumberFormatException) {
            null
        }
    }
}
