/*
 * Maps a FilterOption2 to its label, or an empty string when null.
 */
package app.core

internal object NullToEmptyMapper: (FilterOption2) -> String {
  override fun invoke(element: FilterOption2): String {
    return element.label ?: ""
  }
}
