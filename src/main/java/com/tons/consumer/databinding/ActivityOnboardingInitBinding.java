/*
 * Gives typed access to the onboarding intro layout's root and its get-started button. inflate is
 * the only way to build it, since the constructor is private and there is no bind or parent-taking
 * variant.
 */
package com.tons.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * Binding for activity_onboarding_init: the intro screen and its "Get started" button.
 */
public final class ActivityOnboardingInitBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final MaterialButton getStarted;

    private ActivityOnboardingInitBinding(FrameLayout rootView, MaterialButton getStarted) {
        this.rootView = rootView;
        this.getStarted = getStarted;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityOnboardingInitBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root gets no parent layout params and is never
        // attached here; a missing getStarted id throws with its resource name.
        View view = inflater.inflate(R.layout.activity_onboarding_init, null, false);
        MaterialButton getStarted = ViewBindings.findChildViewById(view, R.id.getStarted);
        if (getStarted == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.getStarted));
        }
        return new ActivityOnboardingInitBinding((FrameLayout) view, getStarted);
    }
}
