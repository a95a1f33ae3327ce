/*
 * Singleton function returning its ReceiptState argument unchanged.
 */
package app.core

import kotlin.jvm.internal.Lambda

object IdentityMapper : Lambda<ReceiptState>(1), Function1<ReceiptState, ReceiptState> {
    override fun invoke(it: ReceiptState): ReceiptState {
        return it
    }

}
