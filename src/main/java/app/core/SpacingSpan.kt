package app.core

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Adds letter spacing, in ems, to the text it covers; used to space out the smaller currency part
 * of a price.
 */
class SpacingSpan(private val spacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.letterSpacing = spacing
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.letterSpacing = spacing
    }
}
