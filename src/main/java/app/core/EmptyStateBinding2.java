/*
 * View binding for an empty-state layout with a ConstraintLayout root. bind finds four child views
 * by ID and builds the binding, which keeps only the root and the retry button as fields.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for an empty state layout with a retry button.
 */
public final class EmptyStateBinding2 implements LayoutBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton buttonEmptyRetry;

    public EmptyStateBinding2(ConstraintLayout rootView,
                              AppCompatTextView appCompatTextView,
                              MaterialButton buttonEmptyRetry,
                              AppCompatImageView imageViewEmptyIcon,
                              AppCompatTextView textViewErrorTitle) {
        this.rootView = rootView;
        this.buttonEmptyRetry = buttonEmptyRetry;
    }

    /** Looks up the required child views and throws if one of them is missing. */
    public static EmptyStateBinding2 bind(View rootView) {
        // Holds the ID currently being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw below.
        missingId:
        {
            // Lookups run in a fixed order, so when several views are absent only the first
            // missing one is reported.
            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.buttonEmptyRetry;
            MaterialButton buttonEmptyRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonEmptyRetry == null) {
                break missingId;
            }

            id = R.id.imageViewEmptyIcon;
            AppCompatImageView imageViewEmptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewEmptyIcon == null) {
                break missingId;
            }

            id = R.id.textViewErrorTitle;
            AppCompatTextView textViewErrorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewErrorTitle == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast needs the root to be a
            // ConstraintLayout, otherwise ClassCastException is thrown.
            return new EmptyStateBinding2((ConstraintLayout) rootView, appCompatTextView,
                    buttonEmptyRetry, imageViewEmptyIcon, textViewErrorTitle);
        }
        // The resource name, of the form package:id/name, lets the message identify which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
