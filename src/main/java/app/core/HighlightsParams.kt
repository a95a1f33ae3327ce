/*
 * Keeps a banner repository and preference access as private constructor state.
 */
package app.core

class HighlightsParams(private val highlightsRepository: BannerRepository, private val preferences: PreferenceHelper)
