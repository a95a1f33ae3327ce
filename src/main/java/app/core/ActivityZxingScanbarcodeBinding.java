/*
 * Binds the barcode scanner screen's layout. inflate loads it and optionally adds it to a parent.
 * bind then requires five children: the close button, the switch, the item-count row and its text,
 * and the scanner view, failing on the first one missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * View binding for activity_zxing_scanbarcode.xml.
 */
public final class ActivityZxingScanbarcodeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton closeButton;
    public final SwitchCompat switchCompactAddScan;
    public final LinearLayout layoutItemCount;
    public final TextView tvItemCount;
    public final ZXingScannerView scannerView;

    public ActivityZxingScanbarcodeBinding(LinearLayout rootView, MaterialButton closeButton, SwitchCompat switchCompactAddScan, LinearLayout layoutItemCount, TextView tvItemCount, ZXingScannerView scannerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.switchCompactAddScan = switchCompactAddScan;
        this.layoutItemCount = layoutItemCount;
        this.tvItemCount = tvItemCount;
        this.scannerView = scannerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityZxingScanbarcodeBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation and is attached to only by the addView below,
     * so it must be non-null when attachToParent is true.
     */
    public static ActivityZxingScanbarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_zxing_scanbarcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityZxingScanbarcodeBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so breaking out leaves id on the missing view; with
        // no scanner view in the layout, the code reaches the throw with R.id.scannerView after
        // the four earlier views were found.
        missingId: {
            id = R.id.closeButton;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.switchCompactAddScan;
            SwitchCompat switchCompactAddScan = ViewBindings.findChildViewById(rootView, id);
            if (switchCompactAddScan == null) {
                break missingId;
            }
            id = R.id.layoutItemCount;
            LinearLayout layoutItemCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemCount == null) {
                break missingId;
            }
            id = R.id.tvItemCount;
            TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCount == null) {
                break missingId;
            }
            id = R.id.scannerView;
            ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
            if (scannerView == null) {
                break missingId;
            }
            // All five views are present here; the root itself is cast unchecked to LinearLayout.
            return new ActivityZxingScanbarcodeBinding((LinearLayout) rootView, closeButton, switchCompactAddScan, layoutItemCount, tvItemCount, scannerView);
        }
        // getResourceName gives the package:type/entry form of the id, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
