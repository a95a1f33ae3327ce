package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the rating start views, built by its callers.
 */
public final class RatingStartBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton submitButton;
    public final TextView ratingText;
    public final TextView problemsText;

    public RatingStartBinding(FrameLayout rootView, MaterialButton submitButton, TextView ratingText, TextView problemsText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.ratingText = ratingText;
        this.problemsText = problemsText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
