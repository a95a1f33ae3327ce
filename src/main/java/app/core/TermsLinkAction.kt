/*
 * A no-argument action that opens a fixed terms page through openLink with the receipt activity.
 */
package app.core

import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity

class TermsLinkAction(val activity: OrderReceiptActivity) : Function0<Unit> {
    override fun invoke() {
        openLink("https://www.tap.company/kw/terms-conditions/", activity)
    }
}
