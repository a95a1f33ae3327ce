/*
 * Binds a LinearLayout-rooted layout holding one text and one button. bind finds both by id in
 * order, then builds the binding or throws naming the first absent id.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_scan_barcode_empty.xml.
 */
public final class ViewScanBarcodeEmptyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textView;
    public final Button buttonTryAgain;

    /**
     * Stores the three views without checks; only bind makes sure they are present.
     */
    public ViewScanBarcodeEmptyBinding(LinearLayout rootView, TextView textView, Button buttonTryAgain) {
        this.rootView = rootView;
        this.textView = textView;
        this.buttonTryAgain = buttonTryAgain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When textView is missing the search stops before buttonTryAgain, so only textView's name is
     * reported.
     */
    public static ViewScanBarcodeEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.buttonTryAgain;
            Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (buttonTryAgain == null) {
                break missingId;
            }
            // The root cast comes last, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-id error.
            return new ViewScanBarcodeEmptyBinding((LinearLayout) rootView, textView, buttonTryAgain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
