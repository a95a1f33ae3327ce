package app.core

/** Restores the metadata rules from the fetched app settings ([CartRestorer]) on the executor it is handed to. */
object CartRestoreTask : Runnable {
    override fun run() = CartRestorer.restore(CartRestorer)
}
