/*
 * Singleton inflater for the sign-out confirmation binding that can be passed wherever a
 * three-argument inflate function is expected.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

object DialogSignOutInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogSignOutConfirmationBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogSignOutConfirmationBinding =
        DialogSignOutConfirmationBinding.inflate(inflater, parent, attachToParent)
}
