/*
 * Adapts the generated CardViewBaseBinding.inflate to a three-argument function object, passing
 * inflater, parent and attach flag straight through.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cynetro.tons.databinding.CardViewBaseBinding

object CardViewBaseInflater : TripleFunction<LayoutInflater, ViewGroup?, Boolean, CardViewBaseBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): CardViewBaseBinding {
        return CardViewBaseBinding.inflate(p1, p2, p3)
    }

}
