package app.core

import ru.cynetro.tons.ui.productdetail.ProductViewModel

/** A report of wrong product information that the server took: the view model's reportSent event fires. */
class ReportSentHandler(private val model: ProductViewModel) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        model.reportSent.postEvent()
    }
}
