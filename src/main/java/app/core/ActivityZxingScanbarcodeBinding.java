package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for activity_zxing_scanbarcode.xml.
 */
public final class ActivityZxingScanbarcodeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton closeButton;
    public final View switchCompactAddScan;
    public final View scannerView;

    public ActivityZxingScanbarcodeBinding(LinearLayout rootView, MaterialButton closeButton, View switchCompactAddScan, View scannerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.switchCompactAddScan = switchCompactAddScan;
        this.scannerView = scannerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityZxingScanbarcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityZxingScanbarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_zxing_scanbarcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityZxingScanbarcodeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.switchCompactAddScan;
            View switchCompactAddScan = ViewBindings.findChildViewById(rootView, id);
            if (switchCompactAddScan == null) {
                break missingId;
            }
            id = R.id.scannerView;
            View scannerView = ViewBindings.findChildViewById(rootView, id);
            if (scannerView == null) {
                break missingId;
            }
            return new ActivityZxingScanbarcodeBinding((LinearLayout) rootView, closeButton, switchCompactAddScan, scannerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
