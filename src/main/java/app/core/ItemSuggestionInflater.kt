/*
 * Singleton function that inflates an ItemSuggestionBinding from an inflater, an optional parent
 * and an attach-to-parent flag, in that order.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

object ItemSuggestionInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSuggestionBinding {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ItemSuggestionBinding = ItemSuggestionBinding.inflate(p1, p2, p3)

}
