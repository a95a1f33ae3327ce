package app.core

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

object UiUtils {
    /** Hides the soft keyboard shown for the view. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = context.getContextColor(colorRes)

    /** Asks for the device's location under [requestCode], as the permission explanation's OK does. */
    @JvmStatic
    fun requestPermission(activity: Activity, requestCode: Int) = activity.requestLocationPermission(requestCode)
}
