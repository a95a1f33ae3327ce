/*
 * Inflates the add-to-cart layout and builds its binding from six child views looked up in a fixed
 * order. Each lookup runs only after the one before it succeeded, and missingId always holds the
 * id being checked, so the thrown exception names the first view absent from the layout. The root
 * must be a LinearLayout, and it fills both the root slot and a second layout slot of the binding.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.button.MaterialButton
import com.tons.consumer.R
import ru.cynetro.tons.ui.productdetail.AmountTextView
import ru.cynetro.tons.databinding.ViewAddToCartBinding

/**
 * Because the object is a function of inflater, parent and attachToRoot, it can be passed wherever
 * such an inflate function is expected.
 */
object AddToCartBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewAddToCartBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewAddToCartBinding {
        // Inflates without attaching so that the inflated view, not the parent, is returned as the
        // root; attaching is done by hand below.
        val root = inflater.inflate(R.layout.view_add_to_cart, parent, false)
        if (attachToRoot) {
            // A true attachToRoot needs a non-null parent, or this throws.
            parent!!.addView(root)
        }
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.buttonAddToCart
        val buttonAddToCart = ViewLookup.findChildViewById<MaterialButton>(root, R.id.buttonAddToCart)
        if (buttonAddToCart != null) {
            missingId = R.id.counterItemLayout
            val counterItemLayout = ViewLookup.findChildViewById<RelativeLayout>(root, R.id.counterItemLayout)
            if (counterItemLayout != null) {
                missingId = R.id.imageButtonDec
                val imageButtonDec = ViewLookup.findChildViewById<AppCompatImageButton>(root, R.id.imageButtonDec)
                if (imageButtonDec != null) {
                    missingId = R.id.imageButtonInc
                    val imageButtonInc = ViewLookup.findChildViewById<AppCompatImageButton>(root, R.id.imageButtonInc)
                    if (imageButtonInc != null) {
                        val rootLayout = root as LinearLayout
                        missingId = R.id.textViewAmount
                        val textViewAmount = ViewLookup.findChildViewById<AmountTextView>(root, R.id.textViewAmount)
                        if (textViewAmount != null) {
                            missingId = R.id.viewProgress
                            val viewProgress = ViewLookup.findChildViewById<ProgressBar>(root, R.id.viewProgress)
                            if (viewProgress != null) {
                                // The arguments are positional, so their order must match the
                                // binding's constructor.
                                return ViewAddToCartBinding(
                                    rootLayout,
                                    buttonAddToCart,
                                    counterItemLayout,
                                    imageButtonDec,
                                    imageButtonInc,
                                    rootLayout,
                                    textViewAmount,
                                    viewProgress
                                )
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its full resource name for the message; for example, if imageButtonDec
        // is absent, missingId still holds R.id.imageButtonDec here.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
