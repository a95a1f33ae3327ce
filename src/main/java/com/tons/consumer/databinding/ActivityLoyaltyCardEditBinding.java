/*
 * Gives typed access to the views of the loyalty-card edit screen's layout: the save button, the
 * card-number field, the store's background, icon and name, the data container, and the app bar,
 * error and progress includes. inflate parses the layout and passes its root to bind. bind looks
 * up ten ids in the order of the fields and wraps each include in its own binding right after
 * finding it. The first id not found ends bind with a NullPointerException naming it, so bind
 * never returns a partly filled binding.
 */
package com.tons.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.AppBarBinding;
import app.core.ViewErrorBinding;
import app.core.ViewProgressBinding;
import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for activity_loyalty_card_edit.xml.
 */
public final class ActivityLoyaltyCardEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnSave;
    /**
     * Holds the binding of the included app bar layout, not its root view; the app bar's inner
     * views are reached through it.
     */
    public final AppBarBinding appBar;
    public final EditText etLoyaltyCardNumber;
    public final FrameLayout flStoreBackground;
    public final ImageView ivStoreIcon;
    public final TextView tvStoreName;
    /**
     * Same type as rootView but a different view: the child found under R.id.viewData.
     */
    public final LinearLayout viewData;
    public final ViewErrorBinding viewError;
    public final ViewProgressBinding viewProgress;

    public ActivityLoyaltyCardEditBinding(LinearLayout rootView, MaterialButton btnSave, AppBarBinding appBar,
            EditText etLoyaltyCardNumber, FrameLayout flStoreBackground, ImageView ivStoreIcon, TextView tvStoreName,
            LinearLayout viewData, ViewErrorBinding viewError, ViewProgressBinding viewProgress) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.appBar = appBar;
        this.etLoyaltyCardNumber = etLoyaltyCardNumber;
        this.flStoreBackground = flStoreBackground;
        this.ivStoreIcon = ivStoreIcon;
        this.tvStoreName = tvStoreName;
        this.viewData = viewData;
        this.viewError = viewError;
        this.viewProgress = viewProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoyaltyCardEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The root is added to it afterwards,
     * and only when attachToParent is true, so a null parent is allowed only together with false.
     */
    public static ActivityLoyaltyCardEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_loyalty_card_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and id is reassigned before each one, so after a break it names
     * the view that was missing. For example, it reports R.id.ivStoreIcon when the button, app
     * bar, card field and background were all found.
     */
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
            id = R.id.etLoyaltyCardNumber;
            // findChildViewById is generic, so the cast to EditText happens on assignment. A view
            // of another class under this id throws ClassCastException rather than breaking to the
            // missing-id error.
            EditText etLoyaltyCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etLoyaltyCardNumber == null) {
                break missingId;
            }
            id = R.id.flStoreBackground;
            FrameLayout flStoreBackground = ViewBindings.findChildViewById(rootView, id);
            if (flStoreBackground == null) {
                break missingId;
            }
            id = R.id.ivStoreIcon;
            ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreIcon == null) {
                break missingId;
            }
            id = R.id.tvStoreName;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }
            id = R.id.viewData;
            LinearLayout viewData = ViewBindings.findChildViewById(rootView, id);
            if (viewData == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewErrorView = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorView == null) {
                break missingId;
            }
            ViewErrorBinding viewError = ViewErrorBinding.bind(viewErrorView);
            id = R.id.viewProgress;
            View viewProgressView = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressView == null) {
                break missingId;
            }
            ViewProgressBinding viewProgress = ViewProgressBinding.bind(viewProgressView);
            // rootView is cast to LinearLayout only here, after every lookup has succeeded.
            return new ActivityLoyaltyCardEditBinding((LinearLayout) rootView, btnSave, appBar, etLoyaltyCardNumber,
                    flStoreBackground, ivStoreIcon, tvStoreName, viewData, viewError, viewProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
