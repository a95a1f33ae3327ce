/*
 * Holds the empty-state layout's icon and two text views beside its ConstraintLayout root; bind
 * looks each one up below the root and stops at the first id it cannot find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for view_empty.xml.
 */
public final class ViewEmptyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageViewEmptyIcon;
    public final AppCompatTextView textViewEmptyMessage;
    public final AppCompatTextView textViewEmptyTitle;

    public ViewEmptyBinding(ConstraintLayout rootView, AppCompatImageView imageViewEmptyIcon, AppCompatTextView textViewEmptyMessage, AppCompatTextView textViewEmptyTitle) {
        this.rootView = rootView;
        this.imageViewEmptyIcon = imageViewEmptyIcon;
        this.textViewEmptyMessage = textViewEmptyMessage;
        this.textViewEmptyTitle = textViewEmptyTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The labelled block tries icon, message and title in that order, and id always holds the id
     * being tried, so a break leaves it on the missing one. Example: icon present, message absent
     * gives id = R.id.textViewEmptyMessage, the title is never looked up, and the exception names
     * the message view.
     */
    public static ViewEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewEmptyIcon;
            AppCompatImageView imageViewEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEmptyIcon == null) {
                break missingId;
            }
            id = R.id.textViewEmptyMessage;
            AppCompatTextView textViewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyMessage == null) {
                break missingId;
            }
            id = R.id.textViewEmptyTitle;
            AppCompatTextView textViewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a ConstraintLayout, and this
            // happens only after all three children were found.
            return new ViewEmptyBinding((ConstraintLayout) rootView, imageViewEmptyIcon, textViewEmptyMessage, textViewEmptyTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
