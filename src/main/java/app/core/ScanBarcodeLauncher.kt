/*
 * Launches the ZXing barcode scanner from the store front fragment, building the intent from
 * whichever context is passed in.
 */
package app.core

import android.content.Context
import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeActivity

class ScanBarcodeLauncher(private val fragment: StoreFrontFragment) : Lambda<Unit>(1), Function1<Context, Unit> {
    override fun invoke(p1: Context) = fragment.startActivity(ZxingScanBarcodeActivity.createIntent(p1))
}
