package com.tons.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for activity_onboarding_share_location.xml.
 */
public final class ActivityOnboardingShareLocationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View bContinue;
    public final View viewError;

    public ActivityOnboardingShareLocationBinding(LinearLayout rootView, View bContinue, View viewError) {
        this.rootView = rootView;
        this.bContinue = bContinue;
        this.viewError = viewError;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOnboardingShareLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnboardingShareLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding_share_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnboardingShareLocationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bContinue;
            View bContinue = ViewBindings.findChildViewById(rootView, id);
            if (bContinue == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            return new ActivityOnboardingShareLocationBinding((LinearLayout) rootView, bContinue, viewError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
