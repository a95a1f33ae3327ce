package app.core

import com.tons.consumer.R

/** Attribute sets the tree's views read (RadialViewGroup's circle radius). */
object CardViewStyleable {
    @JvmField
    val RADIAL_VIEW_GROUP: IntArray = R.styleable.RadialViewGroup

    /**
     * What TextAppearance reads from a text appearance style, in material's TextAppearance order (the indices it
     * reads: 0 text size ... 10 android:fontFamily, 12 fontFamily, 14 textAllCaps); this build's aapt numbers the
     * app attributes in another order, so R.styleable.TextAppearance would put other attributes at 12 and 14.
     */
    @JvmField
    val TEXT_APPEARANCE_ATTRS: IntArray = intArrayOf(
        android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor,
        android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor,
        android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily,
        android.R.attr.textFontWeight, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps,
        R.attr.textLocale
    )

    /** The letter spacing TextAppearance reads at 0 (material's MaterialTextAppearance). */
    @JvmField
    val LETTER_SPACING_ATTRS: IntArray = R.styleable.MaterialTextAppearance

    /** FlowLayout's item and line spacing. */
    @JvmField
    val flowLayoutAttrs: IntArray = R.styleable.FlowLayout
}
