/*
 * Exposes the sign-out confirmation binding's inflate as a three-argument function object, passing
 * the inflater, parent and attach flag unchanged to DialogBinding.inflate.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

object SignOutDialogInflater : TripleFunction<LayoutInflater, ViewGroup?, Boolean, Any>, FunctionReferenceBase(
    3,
    DialogBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/cynetro/tons/databinding/DialogSignOutConfirmationBinding;",
    0
) {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
        return DialogBinding.inflate(inflater, group, attachToParent)
    }
}
