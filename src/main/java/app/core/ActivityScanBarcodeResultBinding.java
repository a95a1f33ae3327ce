/*
 * Inflates the barcode scan result layout and binds the toolbar, the product container with its
 * image, name, unit and price, the add-to-cart view, and the error and empty states. bind looks up
 * nine ids under the root in constructor order and stops at the first absent one, naming its
 * resource in a NullPointerException. The error and empty views are found as plain Views. They are
 * wrapped in ErrorViewBinding and ViewScanBarcodeEmptyBinding only in the final constructor call,
 * once every lookup has succeeded.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.tons.consumer.R;

import ru.cynetro.tons.ui.views.ViewAddToCart;

/**
 * View binding for activity_scan_barcode_result.xml.
 */
public final class ActivityScanBarcodeResultBinding implements ViewBinding {
    /**
     * Cast from the inflated root in bind; the layout must have a LinearLayout at its top.
     */
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final LinearLayout viewData;
    public final ImageView imageViewProduct;
    public final TextView textViewProductName;
    public final TextView textViewProductUnit;
    public final TextView textViewProductCurrentPrice;
    public final ViewAddToCart viewAddToCart;
    public final ErrorViewBinding viewError;
    /**
     * The empty state uses its own binding type, while the error state uses ErrorViewBinding, as
     * the replacement count screen does.
     */
    public final ViewScanBarcodeEmptyBinding viewEmpty;

    public ActivityScanBarcodeResultBinding(LinearLayout rootView, MaterialToolbar toolbar, LinearLayout viewData, ImageView imageViewProduct, TextView textViewProductName, TextView textViewProductUnit, TextView textViewProductCurrentPrice, ViewAddToCart viewAddToCart, ErrorViewBinding viewError, ViewScanBarcodeEmptyBinding viewEmpty) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewData = viewData;
        this.imageViewProduct = imageViewProduct;
        this.textViewProductName = textViewProductName;
        this.textViewProductUnit = textViewProductUnit;
        this.textViewProductCurrentPrice = textViewProductCurrentPrice;
        this.viewAddToCart = viewAddToCart;
        this.viewError = viewError;
        this.viewEmpty = viewEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityScanBarcodeResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityScanBarcodeResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout parameters during inflation; the root joins parent solely
        // through the addView call below, and the one-argument overload never reaches it.
        View root = inflater.inflate(R.layout.activity_scan_barcode_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScanBarcodeResultBinding bind(View rootView) {
        int id;
        // Each lookup first sets id, so a break leaves the failing id behind. If
        // textViewProductUnit is missing, four lookups succeed and the break leaves id at
        // R.id.textViewProductUnit for the message.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewData;
            LinearLayout viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            id = R.id.imageViewProduct;
            // The generic lookup casts to ImageView at assignment; a view of another type under
            // this id throws ClassCastException rather than being reported as missing.
            ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProduct == null) {
                break missingId;
            }
            id = R.id.textViewProductName;
            TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
            if (textViewProductName == null) {
                break missingId;
            }
            id = R.id.textViewProductUnit;
            TextView textViewProductUnit = ViewBindings.findChildViewById(rootView, id);
            if (textViewProductUnit == null) {
                break missingId;
            }
            id = R.id.textViewProductCurrentPrice;
            TextView textViewProductCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewProductCurrentPrice == null) {
                break missingId;
            }
            id = R.id.viewAddToCart;
            ViewAddToCart viewAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (viewAddToCart == null) {
                break missingId;
            }
            id = R.id.viewError;
            // Typed as View because only presence is checked here; ErrorViewBinding.bind resolves
            // its children later.
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            id = R.id.viewEmpty;
            // Also a plain View, bound by ViewScanBarcodeEmptyBinding.bind only after this last
            // check passes.
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }
            // Reached only when all nine lookups are non-null; the two nested binds run in
            // argument order, and any failure inside them comes from their own checks.
            return new ActivityScanBarcodeResultBinding((LinearLayout) rootView, toolbar, viewData, imageViewProduct, textViewProductName, textViewProductUnit, textViewProductCurrentPrice, viewAddToCart, ErrorViewBinding.bind(viewError), ViewScanBarcodeEmptyBinding.bind(viewEmpty));
        }
        // Reached only through a break; getResourceName gives the package:type/name form, so the
        // exception names the view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
