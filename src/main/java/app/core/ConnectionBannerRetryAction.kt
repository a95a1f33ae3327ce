/*
 * Retry handler that only logs a message under the ConnectionBannerRendering tag and retries
 * nothing.
 */
package app.core

object ConnectionBannerRetryAction : ArityFunction(0), ValueSupplier2<Unit> {
    override fun invoke() {
        Logger5.log("ConnectionBannerRendering", "ConnectionBannerRendering#onRetryClicked == null")
    }
}
