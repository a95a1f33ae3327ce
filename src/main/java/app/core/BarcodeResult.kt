/*
 * Holds a barcode lookup's product and search id, either possibly null.
 */
package app.core

import ru.cynetro.tons.data.model.Product

data class BarcodeResult(
    val product: Product?,
    val searchId: Int?
)
