/*
 * Gives typed access to the views of the location-sharing onboarding layout: the continue button,
 * the content container and the error and progress includes. inflate parses the layout and passes
 * its root to bind. bind finds the four ids in order and, only once all are found, wraps the two
 * includes in their own bindings while building the result.
 */
package com.tons.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ViewErrorBinding;
import app.core.ViewProgressBinding;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for activity_onboarding_share_location.xml.
 */
public final class ActivityOnboardingShareLocationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton bContinue;
    public final LinearLayout content;
    /**
     * These two fields hold bindings of included layouts; their inner views are reached through
     * them.
     */
    public final ViewErrorBinding viewError;
    public final ViewProgressBinding viewProgress;

    public ActivityOnboardingShareLocationBinding(FrameLayout rootView, MaterialButton bContinue, LinearLayout content, ViewErrorBinding viewError, ViewProgressBinding viewProgress) {
        this.rootView = rootView;
        this.bContinue = bContinue;
        this.content = content;
        this.viewError = viewError;
        this.viewProgress = viewProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityOnboardingShareLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the root its layout params; the root is added to it only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static ActivityOnboardingShareLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding_share_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnboardingShareLocationBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this block. id still holds the id just tried, so the
        // exception names the first missing view.
        missingId: {
            id = R.id.bContinue;
            MaterialButton bContinue = ViewBindings.findChildViewById(rootView, id);
            if (bContinue == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.viewError;
            View viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError == null) {
                break missingId;
            }
            id = R.id.viewProgress;
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }
            // Both includes are bound here, only after all four lookups passed. The root is cast
            // to FrameLayout, so a root of another type throws ClassCastException.
            return new ActivityOnboardingShareLocationBinding((FrameLayout) rootView, bContinue, content,
                    ViewErrorBinding.bind(viewError), ViewProgressBinding.bind(viewProgress));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
