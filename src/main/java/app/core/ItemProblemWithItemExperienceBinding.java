/*
 * Binds the item_problem_with_item_experience layout: a root LinearLayout and five required
 * children. The children are four TextViews for the comment and compensation titles and texts,
 * plus a nested LinearLayout found under the compensation ID. inflate loads the layout detached,
 * optionally adds it to the parent, then delegates to bind. bind looks the children up one at a
 * time in a fixed order and stops at the first missing one, throwing a NullPointerException that
 * names its resource ID. All fields are final and set once by the constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tons.consumer.R;

/**
 * View binding for item_problem_with_item_experience.xml.
 */
public final class ItemProblemWithItemExperienceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textViewCommentTitle;
    public final TextView textViewComment;
    public final TextView textViewCompensationTitle;
    public final TextView textViewCompensationDescription;
    /**
     * A second LinearLayout, distinct from rootView, found among the root's descendants by
     * R.id.layoutCompensation.
     */
    public final LinearLayout layoutCompensation;

    public ItemProblemWithItemExperienceBinding(LinearLayout rootView, TextView textViewCommentTitle, TextView textViewComment, TextView textViewCompensationTitle, TextView textViewCompensationDescription, LinearLayout layoutCompensation) {
        this.rootView = rootView;
        this.textViewCommentTitle = textViewCommentTitle;
        this.textViewComment = textViewComment;
        this.textViewCompensationTitle = textViewCompensationTitle;
        this.textViewCompensationDescription = textViewCompensationDescription;
        this.layoutCompensation = layoutCompensation;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProblemWithItemExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand so bind gets the layout's own root;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_problem_with_item_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and each throws at once, so when several views are missing only
     * the first checked is named; for example, if textViewComment and layoutCompensation are both
     * absent, the message names textViewComment.
     */
    public static ItemProblemWithItemExperienceBinding bind(View rootView) {
        TextView textViewCommentTitle = ViewBindings.findChildViewById(rootView, R.id.textViewCommentTitle);
        if (textViewCommentTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.textViewCommentTitle));
        }
        TextView textViewComment = ViewBindings.findChildViewById(rootView, R.id.textViewComment);
        if (textViewComment == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.textViewComment));
        }
        TextView textViewCompensationTitle = ViewBindings.findChildViewById(rootView, R.id.textViewCompensationTitle);
        if (textViewCompensationTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.textViewCompensationTitle));
        }
        TextView textViewCompensationDescription = ViewBindings.findChildViewById(rootView, R.id.textViewCompensationDescription);
        if (textViewCompensationDescription == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.textViewCompensationDescription));
        }
        // findChildViewById is generic, so its result is cast to LinearLayout on assignment; a
        // view with this ID but another type would throw ClassCastException here rather than the
        // NullPointerException below.
        LinearLayout layoutCompensation = ViewBindings.findChildViewById(rootView, R.id.layoutCompensation);
        if (layoutCompensation == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.layoutCompensation));
        }
        // Reached only after all five lookups succeed; the root must be a LinearLayout for the
        // cast to pass.
        return new ItemProblemWithItemExperienceBinding((LinearLayout) rootView, textViewCommentTitle, textViewComment, textViewCompensationTitle, textViewCompensationDescription, layoutCompensation);
    }
}
