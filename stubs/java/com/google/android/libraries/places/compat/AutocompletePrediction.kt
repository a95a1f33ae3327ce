// Stand-in for the Places SDK compatibility library's com.google.android.libraries.places.compat.AutocompletePrediction (places-compat is not served here): one suggested place and its texts.
package com.google.android.libraries.places.compat

import android.text.style.CharacterStyle

class AutocompletePrediction internal constructor(
    val placeId: String,
    private val primaryText: String,
    private val secondaryText: String,
    private val fullText: String
) {
    /** The texts carry no styling; the style is ignored. */
    fun getPrimaryText(style: CharacterStyle?): CharSequence = primaryText

    fun getSecondaryText(style: CharacterStyle?): CharSequence = secondaryText

    fun getFullText(style: CharacterStyle?): CharSequence = fullText
}
