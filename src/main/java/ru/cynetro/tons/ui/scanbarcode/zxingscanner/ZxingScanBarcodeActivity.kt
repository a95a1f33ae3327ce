/*
 * Scans barcodes with the device camera on a portrait screen and hands each decoded text to the
 * view model, which updates the cart or reports an error. The camera runs only between onResume
 * and onPause. startScanning checks the camera permission, then either registers this activity as
 * the result handler and opens the camera, or asks for the permission and opens the camera in the
 * permission callback. Outcomes come back through five view-model LiveData streams, each watched
 * by an observer object that receives this activity.
 */
package ru.cynetro.tons.ui.scanbarcode.zxingscanner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.core.ActivityZxingScanbarcodeBinding
import app.core.BarcodeEventObserver
import app.core.BarcodeResultObserver
import app.core.BarcodeUpdateContinuation
import app.core.BaseActivity
import app.core.CartUpdateAction
import app.core.ScanBarcodeObserver
import app.core.ScanErrorHandler
import app.core.ScannedProductObserver
import app.core.ZxingScanObserver
import app.core.isGranted
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import ru.cynetro.tons.data.model.Product
import app.core.IndexedClickListener

class ZxingScanBarcodeActivity : BaseActivity(), ZXingScannerView.ResultHandler {

    companion object {
        const val INITIAL_STATE = 0

        fun createIntent(context: Context) = Intent(context, ZxingScanBarcodeActivity::class.java)
    }

    /**
     * Built on first access, which is the setContentView call in onCreate; NONE skips
     * synchronization, so it must only be read from one thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityZxingScanbarcodeBinding.inflate(layoutInflater)
    }

    private val viewModel: ZxingScanBarcodeViewModel by viewModels()

    var scanEnabled: Boolean = false
    var selectedProduct: Product? = null

    /**
     * Gives code outside this class read access to the private view model.
     */
    val viewModelRef get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.closeButton.setOnClickListener(IndexedClickListener(this, 8))

        // Each observer is tied to this activity's lifecycle, so it gets values only while the
        // activity is started and is removed when it is destroyed.
        viewModel.apply {
            cart.observe(this@ZxingScanBarcodeActivity, ScanBarcodeObserver(this@ZxingScanBarcodeActivity))
            product.observe(this@ZxingScanBarcodeActivity, ScannedProductObserver(this@ZxingScanBarcodeActivity))
            hintVisible.observe(this@ZxingScanBarcodeActivity, ZxingScanObserver(this@ZxingScanBarcodeActivity))
            errorMessage.observe(this@ZxingScanBarcodeActivity, BarcodeResultObserver(this@ZxingScanBarcodeActivity))
            cartUpdate.observe(this@ZxingScanBarcodeActivity, BarcodeEventObserver(this@ZxingScanBarcodeActivity))
        }
    }

    /**
     * Called with each decoded barcode; a null result or null text ends the call before any
     * vibration. The switch state read first becomes the mode given to CartUpdateAction.
     */
    override fun handleResult(rawResult: Result?) {
        val itemMode = binding.switchCompactAddScan.isChecked
        val value = rawResult?.text ?: return

        // The as? cast gives null when the service is not a Vibrator, which skips the 500 ms
        // feedback. API 26 and up use a VibrationEffect, and older versions use the duration-only
        // call.
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(500)
        }
        viewModel.launch(
            BarcodeUpdateContinuation(viewModel, value, null),
            CartUpdateAction(viewModel, itemMode),
            ScanErrorHandler(viewModel)
        )
    }

    fun startScanning() {
        binding.scannerView.apply {
            if (ContextCompat.checkSelfPermission(this@ZxingScanBarcodeActivity, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                setResultHandler(this@ZxingScanBarcodeActivity) // Register ourselves as a handler for scan results.
                setAspectTolerance(0.5f)
                startCamera() // Start camera on resume
            } else {
                // Request code 2 is not checked in onRequestPermissionsResult, which reacts to any
                // granted result.
                ActivityCompat.requestPermissions(this@ZxingScanBarcodeActivity, arrayOf(Manifest.permission.CAMERA), 2) // Request permission
            }
        }
    }

    override fun onPause() {
        // The handler is cleared before the camera stops, so no result is delivered to this
        // activity while it is paused.
        binding.scannerView.apply {
            setResultHandler(null)
            // Stops the preview, releases the camera and quits the camera thread.
            stopCamera()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the permission check and camera start repeat
        // each time.
        startScanning()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When isGranted reports true for grantResults, the camera starts without another
        // permission check.
        if (isGranted(grantResults)) {
            binding.scannerView.startCamera()
        }
    }
}
