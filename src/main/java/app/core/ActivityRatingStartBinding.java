/*
 * Inflates the rating start layout and binds its submit button, driver and shopper avatars, rating
 * bar, toolbar, two text views and progress bar. inflate always ends in bind, which fetches the
 * eight views one by one under the root, in the order the constructor takes them. bind abandons
 * the block at the first view not found and reports its id by resource name inside a
 * NullPointerException. A layout change that drops or renames an id therefore fails at bind time
 * rather than at first use.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for activity_rating_start.xml.
 */
public final class ActivityRatingStartBinding implements ViewBinding {
    /**
     * Cast from the inflated root in bind; the layout must have a LinearLayout at its top.
     */
    public final LinearLayout rootView;
    public final MaterialButton buttonSubmit;
    public final ImageView imageViewDriverAvatar;
    public final ImageView imageViewShopperAvatar;
    public final RatingBar ratingBarRating;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView textViewTextRating;
    public final AppCompatTextView textViewProblems;
    public final ProgressBar progressBar;

    public ActivityRatingStartBinding(LinearLayout rootView, MaterialButton buttonSubmit, ImageView imageViewDriverAvatar, ImageView imageViewShopperAvatar, RatingBar ratingBarRating, MaterialToolbar toolbar, AppCompatTextView textViewTextRating, AppCompatTextView textViewProblems, ProgressBar progressBar) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.imageViewDriverAvatar = imageViewDriverAvatar;
        this.imageViewShopperAvatar = imageViewShopperAvatar;
        this.ratingBarRating = ratingBarRating;
        this.toolbar = toolbar;
        this.textViewTextRating = textViewTextRating;
        this.textViewProblems = textViewProblems;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRatingStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRatingStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When reached through the one-argument overload, parent is null and attachToParent is
        // false, so no parent shapes the layout parameters and addView is never called with null.
        View root = inflater.inflate(R.layout.activity_rating_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRatingStartBinding bind(View rootView) {
        int id;
        // id is assigned before every lookup, so at any break it still holds the id that failed.
        // For example, if ratingBarRating is absent, the first three lookups succeed and the
        // message names ratingBarRating's resource.
        missingId: {
            id = R.id.buttonSubmit;
            // findChildViewById is generic, so the result is cast to the declared type at
            // assignment; a view of another type under this id throws ClassCastException instead
            // of being reported as missing.
            MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }
            id = R.id.imageViewDriverAvatar;
            ImageView imageViewDriverAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDriverAvatar == null) {
                break missingId;
            }
            id = R.id.imageViewShopperAvatar;
            ImageView imageViewShopperAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewShopperAvatar == null) {
                break missingId;
            }
            id = R.id.ratingBarRating;
            RatingBar ratingBarRating = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarRating == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.textViewTextRating;
            AppCompatTextView textViewTextRating = ViewBindings.findChildViewById(rootView, id);
            if (textViewTextRating == null) {
                break missingId;
            }
            id = R.id.textViewProblems;
            AppCompatTextView textViewProblems = ViewBindings.findChildViewById(rootView, id);
            if (textViewProblems == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Reached only when all eight lookups are non-null, so no field of the result is null.
            return new ActivityRatingStartBinding((LinearLayout) rootView, buttonSubmit, imageViewDriverAvatar, imageViewShopperAvatar, ratingBarRating, toolbar, textViewTextRating, textViewProblems, progressBar);
        }
        // Reached only through a break; getResourceName gives the package:type/name form, so the
        // message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
