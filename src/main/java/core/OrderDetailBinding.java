package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.AppBarBinding;
import app.core.ViewErrorBinding;
import app.core.ViewProgressBinding;
import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for order_detail.xml.
 */
public final class OrderDetailBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText editTextInstruction;
    public final AppBarBinding appBar;
    public final ViewErrorBinding viewError;
    public final View viewDeliveryMapCover;
    public final MaterialButton buttonRateOrder;
    public final ViewProgressBinding viewProgress;

    public OrderDetailBinding(FrameLayout rootView, EditText editTextInstruction, AppBarBinding appBar, ViewErrorBinding viewError, View viewDeliveryMapCover, MaterialButton buttonRateOrder, ViewProgressBinding viewProgress) {
        this.rootView = rootView;
        this.editTextInstruction = editTextInstruction;
        this.appBar = appBar;
        this.viewError = viewError;
        this.viewDeliveryMapCover = viewDeliveryMapCover;
        this.buttonRateOrder = buttonRateOrder;
        this.viewProgress = viewProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.editTextInstruction;
            EditText editTextInstruction = ViewBindings.findChildViewById(rootView, id);
            if (editTextInstruction == null) {
                break missingId;
            }
            id = R.id.appBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.viewDeliveryMapCover;
            View viewDeliveryMapCover = ViewBindings.findChildViewById(rootView, id);
            if (viewDeliveryMapCover == null) {
                break missingId;
            }
            id = R.id.buttonRateOrder;
            MaterialButton buttonRateOrder = ViewBindings.findChildViewById(rootView, id);
            if (buttonRateOrder == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }
            ViewProgressBinding viewProgress = ViewProgressBinding.bind(viewProgressView);
            return new OrderDetailBinding((FrameLayout) rootView, editTextInstruction, appBar, viewError, viewDeliveryMapCover, buttonRateOrder, viewProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
