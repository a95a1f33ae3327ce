/*
 * Wraps the generated card binding's inflate call as a function object, so it can be passed
 * wherever a three-argument inflater of this shape is expected.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cynetro.tons.databinding.CardViewBaseBinding

object CardInflaterFunction : (LayoutInflater, ViewGroup?, Boolean) -> CardViewBaseBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardViewBaseBinding {
        return CardViewBaseBinding.inflate(inflater, parent, attachToParent)
    }
}
