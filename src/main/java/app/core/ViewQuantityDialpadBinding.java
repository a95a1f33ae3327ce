/*
 * Inflates and binds a ConstraintLayout-rooted layout with twenty-two named children: dial texts
 * for the digits 0 to 9 and a dot, two icons, a button, several labels and three plain Views.
 * inflate turns the layout resource into a view tree and hands its root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when every child is present. The
 * first absent id ends the search and is reported by its resource name, so the layout's ids and
 * this class must stay in step.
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

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for view_quantity_dialpad.xml.
 */
public final class ViewQuantityDialpadBinding implements ViewBinding {
    /**
     * Root of the layout, cast to ConstraintLayout in bind and returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final AppCompatTextView appCompatTextView5;
    public final View bottomDivider;
    public final MaterialButton buttonSubmit;
    public final AppCompatImageView imageButtonClose;
    public final AppCompatImageView imageViewDialDelete;
    public final AppCompatTextView textViewDial0;
    public final AppCompatTextView textViewDial1;
    public final AppCompatTextView textViewDial2;
    public final AppCompatTextView textViewDial3;
    public final AppCompatTextView textViewDial4;
    public final AppCompatTextView textViewDial5;
    public final AppCompatTextView textViewDial6;
    public final AppCompatTextView textViewDial7;
    public final AppCompatTextView textViewDial8;
    public final AppCompatTextView textViewDial9;
    public final AppCompatTextView textViewDialDot;
    public final AppCompatTextView textViewExplanation;
    public final AppCompatTextView textViewInputQuantity;
    public final AppCompatTextView textViewQuantity;
    public final AppCompatTextView textViewTitle;
    public final View topDivider;
    public final View viewUnderline;

    /**
     * Stores the views exactly as given. Only bind makes sure none is null, so code that calls
     * this constructor directly takes that duty on itself.
     */
    public ViewQuantityDialpadBinding(ConstraintLayout rootView, AppCompatTextView appCompatTextView5, View bottomDivider, MaterialButton buttonSubmit, AppCompatImageView imageButtonClose, AppCompatImageView imageViewDialDelete, AppCompatTextView textViewDial0, AppCompatTextView textViewDial1, AppCompatTextView textViewDial2, AppCompatTextView textViewDial3, AppCompatTextView textViewDial4, AppCompatTextView textViewDial5, AppCompatTextView textViewDial6, AppCompatTextView textViewDial7, AppCompatTextView textViewDial8, AppCompatTextView textViewDial9, AppCompatTextView textViewDialDot, AppCompatTextView textViewExplanation, AppCompatTextView textViewInputQuantity, AppCompatTextView textViewQuantity, AppCompatTextView textViewTitle, View topDivider, View viewUnderline) {
        this.rootView = rootView;
        this.appCompatTextView5 = appCompatTextView5;
        this.bottomDivider = bottomDivider;
        this.buttonSubmit = buttonSubmit;
        this.imageButtonClose = imageButtonClose;
        this.imageViewDialDelete = imageViewDialDelete;
        this.textViewDial0 = textViewDial0;
        this.textViewDial1 = textViewDial1;
        this.textViewDial2 = textViewDial2;
        this.textViewDial3 = textViewDial3;
        this.textViewDial4 = textViewDial4;
        this.textViewDial5 = textViewDial5;
        this.textViewDial6 = textViewDial6;
        this.textViewDial7 = textViewDial7;
        this.textViewDial8 = textViewDial8;
        this.textViewDial9 = textViewDial9;
        this.textViewDialDot = textViewDialDot;
        this.textViewExplanation = textViewExplanation;
        this.textViewInputQuantity = textViewInputQuantity;
        this.textViewQuantity = textViewQuantity;
        this.textViewTitle = textViewTitle;
        this.topDivider = topDivider;
        this.viewUnderline = viewUnderline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view detached. With no container to build
     * LayoutParams, the root's own layout attributes are not applied.
     */
    public static ViewQuantityDialpadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewQuantityDialpadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so the call
        // returns the layout's root rather than the parent. A non-null parent still supplies
        // LayoutParams for the root.
        View root = inflater.inflate(R.layout.view_quantity_dialpad, parent, false);
        // Attaching by hand keeps the returned view as the layout's root. Passing true with a null
        // parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a layout with a missing child fails only once its root is
        // already in the parent.
        return bind(root);
    }

    /**
     * Searches under rootView for each required child and returns a binding that holds them all.
     * If any id is absent it throws rather than return a partial binding.
     */
    public static ViewQuantityDialpadBinding bind(View rootView) {
        // Each step sets id before it searches, so after a break id names exactly the first
        // missing view.
        int id;
        // The labelled block gives every failure one exit: break skips the return and lands on the
        // error path after the block.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing.
            // For example, with both buttonSubmit and textViewTitle absent, only buttonSubmit's
            // name appears.
            id = R.id.appCompatTextView5;
            // findChildViewById returns a generic type, so a view with this id but of another
            // class fails with ClassCastException at this assignment, not with the missing-id
            // error.
            AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView5 == null) {
                break missingId;
            }
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            id = R.id.buttonSubmit;
            MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }
            id = R.id.imageButtonClose;
            AppCompatImageView imageButtonClose = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonClose == null) {
                break missingId;
            }
            id = R.id.imageViewDialDelete;
            AppCompatImageView imageViewDialDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDialDelete == null) {
                break missingId;
            }
            // The ten digit keys follow in ascending order, each with the same null check. A gap
            // at any of them stops the search there, so later digits are not checked.
            id = R.id.textViewDial0;
            AppCompatTextView textViewDial0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDial0 == null) {
                break missingId;
            }
            id = R.id.textViewDial1;
            AppCompatTextView textViewDial1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDial1 == null) {
                break missingId;
            }
            id = R.id.textViewDial2;
            AppCompatTextView textViewDial2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDial2 == null) {
                break missingId;
            }
            id = R.id.textViewDial3;
            AppCompatTextView textViewDial3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDial3 == null) {
                break missingId;
            }
            id = R.id.textViewDial4;
            AppCompatTextView textViewDial4 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDial4 == null) {
                break missingId;
            }
            id = R.id.textViewDial5;
            AppCompatTextView textViewDial5 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDial5 == null) {
                break missingId;
            }
            id = R.id.textViewDial6;
            AppCompatTextView textViewDial6 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDial6 == null) {
                break missingId;
            }
            id = R.id.textViewDial7;
            AppCompatTextView textViewDial7 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDial7 == null) {
                break missingId;
            }
            id = R.id.textViewDial8;
            AppCompatTextView textViewDial8 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDial8 == null) {
                break missingId;
            }
            id = R.id.textViewDial9;
            AppCompatTextView textViewDial9 = ViewBindings.findChildViewById(rootView, id);
            if (textViewDial9 == null) {
                break missingId;
            }
            id = R.id.textViewDialDot;
            AppCompatTextView textViewDialDot = ViewBindings.findChildViewById(rootView, id);
            if (textViewDialDot == null) {
                break missingId;
            }
            id = R.id.textViewExplanation;
            AppCompatTextView textViewExplanation = ViewBindings.findChildViewById(rootView, id);
            if (textViewExplanation == null) {
                break missingId;
            }
            id = R.id.textViewInputQuantity;
            AppCompatTextView textViewInputQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textViewInputQuantity == null) {
                break missingId;
            }
            id = R.id.textViewQuantity;
            AppCompatTextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textViewQuantity == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            // Last lookup. Getting past this check means all twenty-two children exist.
            id = R.id.viewUnderline;
            View viewUnderline = ViewBindings.findChildViewById(rootView, id);
            if (viewUnderline == null) {
                break missingId;
            }
            // The root is cast only here, after every child is found. A root that is not a
            // ConstraintLayout therefore throws ClassCastException, not the missing-id error.
            return new ViewQuantityDialpadBinding((ConstraintLayout) rootView, appCompatTextView5, bottomDivider, buttonSubmit, imageButtonClose, imageViewDialDelete, textViewDial0, textViewDial1, textViewDial2, textViewDial3, textViewDial4, textViewDial5, textViewDial6, textViewDial7, textViewDial8, textViewDial9, textViewDialDot, textViewExplanation, textViewInputQuantity, textViewQuantity, textViewTitle, topDivider, viewUnderline);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, such as
        // package:id/textViewDial3 when that key is absent, so the message names the view as the
        // layout does.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers need no try block, but a
        // layout that does not match crashes at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
