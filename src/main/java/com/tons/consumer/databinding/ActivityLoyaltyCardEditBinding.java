package com.tons.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.AppBarBinding;
import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for activity_loyalty_card_edit.xml.
 */
public final class ActivityLoyaltyCardEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnSave;
    public final AppBarBinding appBar;

    public ActivityLoyaltyCardEditBinding(LinearLayout rootView, MaterialButton btnSave, AppBarBinding appBar) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.appBar = appBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoyaltyCardEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoyaltyCardEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_loyalty_card_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoyaltyCardEditBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.appBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            AppBarBinding appBar = AppBarBinding.bind(appBarView);
            return new ActivityLoyaltyCardEditBinding((LinearLayout) rootView, btnSave, appBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
