/*
 * Binds item_problem_with_item_comment: inflate loads the layout detached, adds it to the parent
 * on request, and bind finds the required comment EditText, throwing a NullPointerException naming
 * its resource ID when it is absent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tons.consumer.R;

/**
 * View binding for item_problem_with_item_comment.xml.
 */
public final class ItemProblemWithItemCommentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText editTextComment;

    public ItemProblemWithItemCommentBinding(FrameLayout rootView, EditText editTextComment) {
        this.rootView = rootView;
        this.editTextComment = editTextComment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemProblemWithItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below means bind always receives the inflated
        // root rather than the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_problem_with_item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProblemWithItemCommentBinding bind(View rootView) {
        // findChildViewById searches rootView's descendants for this ID; a null result means the
        // inflated layout has no such view.
        EditText editTextComment = ViewBindings.findChildViewById(rootView, R.id.editTextComment);
        if (editTextComment == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.editTextComment));
        }
        // The root is cast to FrameLayout, so a layout with another root type fails with
        // ClassCastException.
        return new ItemProblemWithItemCommentBinding((FrameLayout) rootView, editTextComment);
    }
}
