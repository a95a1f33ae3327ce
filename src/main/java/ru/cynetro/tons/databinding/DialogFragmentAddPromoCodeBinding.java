/*
 * Binds dialog_fragment_add_promo_code.xml. bind finds the back icon, the promo code field and the
 * add button under a FrameLayout root, then passes them, with the root, to the constructor, which
 * only stores them.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for dialog_fragment_add_promo_code.xml.
 */
public final class DialogFragmentAddPromoCodeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivBackBtn;
    public final EditText etEnterPromoCode;
    public final MaterialButton btnAddPromoCode;

    public DialogFragmentAddPromoCodeBinding(FrameLayout rootView, ImageView ivBackBtn, EditText etEnterPromoCode, MaterialButton btnAddPromoCode) {
        this.rootView = rootView;
        this.ivBackBtn = ivBackBtn;
        this.etEnterPromoCode = etEnterPromoCode;
        this.btnAddPromoCode = btnAddPromoCode;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentAddPromoCodeBinding bind(View rootView) {
        int id;
        // The three lookups run in the order ivBackBtn, etEnterPromoCode, btnAddPromoCode. The
        // first null breaks out with id set to that view's id, so a layout that lacks the field
        // but keeps the button reports etEnterPromoCode.
        missingId: {
            id = R.id.ivBackBtn;
            ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBtn == null) {
                break missingId;
            }
            id = R.id.etEnterPromoCode;
            EditText etEnterPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (etEnterPromoCode == null) {
                break missingId;
            }
            id = R.id.btnAddPromoCode;
            MaterialButton btnAddPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPromoCode == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root. Any other root type throws ClassCastException
            // here.
            return new DialogFragmentAddPromoCodeBinding((FrameLayout) rootView, ivBackBtn, etEnterPromoCode, btnAddPromoCode);
        }
        // getResourceName turns the numeric id left by the break into its resource name, so the
        // message shows which view is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
