package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for view_receipt_charges_cancelled.xml.
 */
public final class ViewReceiptChargesCancelledBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton learnMoreButton;

    public ViewReceiptChargesCancelledBinding(FrameLayout rootView, MaterialButton learnMoreButton) {
        this.rootView = rootView;
        this.learnMoreButton = learnMoreButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewReceiptChargesCancelledBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.learnMoreButton;
            MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreButton == null) {
                break missingId;
            }
            return new ViewReceiptChargesCancelledBinding((FrameLayout) rootView, learnMoreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
