/*
 * Binds dialog_fragment_incorrect_info.xml under a FrameLayout root. The views are a close icon,
 * three LinearLayout and CheckBox pairs named for image, details and price reasons, an
 * other-reason row with its text field, and a submit button. bind finds the ten children by id in
 * field order and the constructor stores them with the root. A missing child stops bind with an
 * exception that names it.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for dialog_fragment_incorrect_info.xml.
 */
public final class DialogFragmentIncorrectInfoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivCloseDialogFragment;
    /**
     * Each reason's row and checkbox are separate fields. bind finds both from the root rather
     * than finding the box inside the row, so a box is found wherever it sits beneath the root.
     */
    public final LinearLayout llImageIncorrectReason;
    public final CheckBox cbImageIncorrectReason;
    public final LinearLayout llIncorrectDetailsReason;
    public final CheckBox cbIncorrectDetailsReason;
    public final LinearLayout llIncorrectPriceReason;
    public final CheckBox cbIncorrectPriceReason;
    public final LinearLayout llOtherReason;
    public final EditText etOtherReason;
    public final MaterialButton btnSubmitIncorrectInfo;

    /**
     * The parameters follow field order. Swapping two LinearLayout arguments or two CheckBox
     * arguments still compiles, and puts one reason's view in another reason's field.
     */
    public DialogFragmentIncorrectInfoBinding(FrameLayout rootView, ImageView ivCloseDialogFragment, LinearLayout llImageIncorrectReason, CheckBox cbImageIncorrectReason, LinearLayout llIncorrectDetailsReason, CheckBox cbIncorrectDetailsReason, LinearLayout llIncorrectPriceReason, CheckBox cbIncorrectPriceReason, LinearLayout llOtherReason, EditText etOtherReason, MaterialButton btnSubmitIncorrectInfo) {
        this.rootView = rootView;
        this.ivCloseDialogFragment = ivCloseDialogFragment;
        this.llImageIncorrectReason = llImageIncorrectReason;
        this.cbImageIncorrectReason = cbImageIncorrectReason;
        this.llIncorrectDetailsReason = llIncorrectDetailsReason;
        this.cbIncorrectDetailsReason = cbIncorrectDetailsReason;
        this.llIncorrectPriceReason = llIncorrectPriceReason;
        this.cbIncorrectPriceReason = cbIncorrectPriceReason;
        this.llOtherReason = llOtherReason;
        this.etOtherReason = etOtherReason;
        this.btnSubmitIncorrectInfo = btnSubmitIncorrectInfo;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * findChildViewById searches under the root's children and returns null for a root that is not
     * a ViewGroup. In that case the first lookup fails and the error names ivCloseDialogFragment.
     */
    public static DialogFragmentIncorrectInfoBinding bind(View rootView) {
        int id;
        // The ten lookups run in field order. The first null breaks out of the block with id still
        // set to that view's id, and all later lookups are skipped.
        missingId: {
            id = R.id.ivCloseDialogFragment;
            ImageView ivCloseDialogFragment = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialogFragment == null) {
                break missingId;
            }
            id = R.id.llImageIncorrectReason;
            LinearLayout llImageIncorrectReason = ViewBindings.findChildViewById(rootView, id);
            if (llImageIncorrectReason == null) {
                break missingId;
            }
            id = R.id.cbImageIncorrectReason;
            CheckBox cbImageIncorrectReason = ViewBindings.findChildViewById(rootView, id);
            if (cbImageIncorrectReason == null) {
                break missingId;
            }
            id = R.id.llIncorrectDetailsReason;
            LinearLayout llIncorrectDetailsReason = ViewBindings.findChildViewById(rootView, id);
            if (llIncorrectDetailsReason == null) {
                break missingId;
            }
            id = R.id.cbIncorrectDetailsReason;
            CheckBox cbIncorrectDetailsReason = ViewBindings.findChildViewById(rootView, id);
            if (cbIncorrectDetailsReason == null) {
                break missingId;
            }
            id = R.id.llIncorrectPriceReason;
            LinearLayout llIncorrectPriceReason = ViewBindings.findChildViewById(rootView, id);
            if (llIncorrectPriceReason == null) {
                break missingId;
            }
            id = R.id.cbIncorrectPriceReason;
            CheckBox cbIncorrectPriceReason = ViewBindings.findChildViewById(rootView, id);
            if (cbIncorrectPriceReason == null) {
                break missingId;
            }
            id = R.id.llOtherReason;
            LinearLayout llOtherReason = ViewBindings.findChildViewById(rootView, id);
            if (llOtherReason == null) {
                break missingId;
            }
            // For example, a layout that keeps llOtherReason but lacks etOtherReason passes the
            // eight earlier lookups. It breaks here with id equal to R.id.etOtherReason and never
            // looks for btnSubmitIncorrectInfo.
            id = R.id.etOtherReason;
            EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
            if (etOtherReason == null) {
                break missingId;
            }
            id = R.id.btnSubmitIncorrectInfo;
            MaterialButton btnSubmitIncorrectInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitIncorrectInfo == null) {
                break missingId;
            }
            // The root must be a FrameLayout, or this cast throws ClassCastException after every
            // child has been found.
            return new DialogFragmentIncorrectInfoBinding((FrameLayout) rootView, ivCloseDialogFragment, llImageIncorrectReason, cbImageIncorrectReason, llIncorrectDetailsReason, cbIncorrectDetailsReason, llIncorrectPriceReason, cbIncorrectPriceReason, llOtherReason, etOtherReason, btnSubmitIncorrectInfo);
        }
        // Reached only through a break. getResourceName gives the id's full name, in
        // package:type/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
