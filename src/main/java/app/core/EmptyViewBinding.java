/*
 * View binding shared by two layouts: an empty-state ConstraintLayout with an icon and an error
 * title, and a LinearLayout with a button and an issues RadioGroup. The three view fields are
 * typed Object because each layout stores different view classes in them, so callers must cast
 * them according to the layout that was bound. bind only handles the empty-state layout.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyViewBinding implements ViewBinding {

    /**
     * Holds a ConstraintLayout or a LinearLayout; getRoot casts it to View.
     */
    public final Object rootView;

    /**
     * Holds an AppCompatImageView for the empty state, or a MaterialButton for the other layout.
     */
    public final Object imageViewEmptyIcon;

    /**
     * Holds an AppCompatTextView for the empty state, or the same RadioGroup that issuesGroup
     * points to.
     */
    public final Object textViewErrorTitle;

    /** The issues RadioGroup of the second layout; null for the empty-state layout. */
    public final RadioGroup issuesGroup;

    public EmptyViewBinding(ConstraintLayout rootView, AppCompatTextView appCompatTextView,
            AppCompatImageView imageViewEmptyIcon, ConstraintLayout rootView2,
            AppCompatTextView textViewErrorTitle) {
        this.rootView = rootView;
        this.imageViewEmptyIcon = imageViewEmptyIcon;
        this.textViewErrorTitle = textViewErrorTitle;
        this.issuesGroup = null;
    }

    /** The empty-state layout whose root is its own ConstraintLayout. */
    public EmptyViewBinding(ConstraintLayout rootView, AppCompatTextView appCompatTextView,
            AppCompatImageView imageViewEmptyIcon, AppCompatTextView textViewErrorTitle) {
        this(rootView, appCompatTextView, imageViewEmptyIcon, rootView, textViewErrorTitle);
    }

    /**
     * Second layout: the RadioGroup is stored in both textViewErrorTitle and issuesGroup.
     */
    public EmptyViewBinding(LinearLayout rootView, MaterialButton imageViewEmptyIcon,
            FrameLayout container, RadioGroup textViewErrorTitle,
            AppCompatTextView textView) {
        this.rootView = rootView;
        this.imageViewEmptyIcon = imageViewEmptyIcon;
        this.textViewErrorTitle = textViewErrorTitle;
        this.issuesGroup = textViewErrorTitle;
    }

    /**
     * Looks up the required children in a fixed order. id always holds the last id tried, so the
     * exception names the first view that is missing. The root must be a ConstraintLayout, or the
     * cast throws ClassCastException.
     */
    public static EmptyViewBinding bind(View rootView) {
        int id = R.id.appCompatTextView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (appCompatTextView != null) {
            id = R.id.imageViewEmptyIcon;
            AppCompatImageView imageViewEmptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewEmptyIcon != null) {
                ConstraintLayout button = (ConstraintLayout) rootView;
                id = R.id.textViewErrorTitle;
                AppCompatTextView errorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (errorTitle != null) {
                    // The root is passed twice because the five-argument constructor takes a
                    // separate root parameter.
                    return new EmptyViewBinding(button, appCompatTextView, imageViewEmptyIcon, button, errorTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return (View) rootView;
    }
}
