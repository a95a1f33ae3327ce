package app.core

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tons.consumer.R

/**
 * True when fine location has not been granted.
 */
fun Activity.lacksLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED

fun Activity.requestLocationPermission(requestCode: Int) {
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
}

/**
 * After a denial: explains why the location is needed, then asks once more on OK
 * ([PermissionDialogClickListener]).
 */
fun AppUpdateBaseActivity.requestLocationPermissionAgain(requestCode: Int) {
    AlertDialog.Builder(this)
        .setMessage(R.string.addresses_map_permission_explanation_title)
        .setPositiveButton(R.string.button_ok, PermissionDialogClickListener(this, requestCode))
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/**
 * True when every requested permission was granted; an empty result (a cancelled request) is not.
 */
fun isGranted(grantResults: IntArray): Boolean =
    grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
