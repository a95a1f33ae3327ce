package app.core

/**
 * The store ID is read on every call, so each lookup uses whichever store is current at that
 * moment.
 */
suspend fun ProductUseCase.RetrieveProductByBarcode.invoke(barcode: String): Any? {
        val storeId = storeIdProvider.currentStoreId()
        return repository.findByBarcode(storeId, barcode)
    }
