/*
 * Formats any number as a price string, going through its Double's text.
 */
package app.core

import java.math.BigDecimal

object PriceFormatter2 : Function1<Number, String> {
        override operator fun invoke(value: Number): String =
            PriceFormatter.format(BigDecimal(value.toDouble().toString())).toString()
    }
