/*
 * Checks that a barcode decoded while the add switch is on puts the matching product in the
 * customer's cart on the server. FilledCart.demo prepares the customer before each test. The test
 * turns the switch on, hands a decoded EAN-13 result straight to handleResult, then reads the cart
 * until product 139 appears. Finally it checks the screen's selected product name.
 */
package ru.cynetro.tons.ui.scanbarcode.zxingscanner

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import ru.cynetro.tons.AppHost
import ru.cynetro.tons.FilledCart

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ZxingScanBarcodeActivityTest {

    @Before
    fun signInWithACart() {
        FilledCart.demo()
    }

    @Test
    fun aDecodedBarcodeInAddModePutsItsProductInTheCart() {
        val activity = Robolectric.buildActivity(ZxingScanBarcodeActivity::class.java,
            ZxingScanBarcodeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Set before the result is handed over, so the handler runs with the switch already on.
        activity.binding.switchCompactAddScan.isChecked = true
        // No camera here: the decoder's result goes to the screen's handler as the scanner view hands it.
        activity.handleResult(Result("6200000000139", null, null, BarcodeFormat.EAN_13))
        val carts = AppHost.graph.cartsRemoteRepositoryProvider.get()
        assertTrue(AppHost.idleUntil {
            runBlocking { carts.loadCart() }.data?.customerLineItems?.data.orEmpty().any { it.product?.id == 139 }
        })
        // selectedProduct must hold the product found for the scanned code once the cart has it.
        assertEquals("Apple Juice 1L", activity.selectedProduct?.name)
    }
}
