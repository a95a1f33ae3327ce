/*
 * Binds the credit-amount layout's views to typed fields. inflate inflates the layout unattached,
 * optionally adds it to the parent, then passes the root to bind. bind finds each required child
 * by id in a fixed order and builds the binding around the root only when all six are found.
 * Otherwise it names the first missing id in a NullPointerException.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for enter_credit_amount.xml.
 */
public final class EnterCreditAmountBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText amountInput;
    public final MaterialToolbar toolbar;
    public final MaterialButton buttonSave;
    public final EditText editTextValue;
    public final TextView textViewAvailableCredit;
    public final TextView textViewCartTotal;

    public EnterCreditAmountBinding(FrameLayout rootView, EditText amountInput, MaterialToolbar toolbar, MaterialButton buttonSave, EditText editTextValue, TextView textViewAvailableCredit, TextView textViewCartTotal) {
        this.rootView = rootView;
        this.amountInput = amountInput;
        this.toolbar = toolbar;
        this.buttonSave = buttonSave;
        this.editTextValue = editTextValue;
        this.textViewAvailableCredit = textViewAvailableCredit;
        this.textViewCartTotal = textViewCartTotal;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent container, so the root is not attached anywhere.
     */
    public static EnterCreditAmountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EnterCreditAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards means bind gets the layout's
        // own root rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.enter_credit_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EnterCreditAmountBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break out of this labelled block leaves id
        // holding the first view not found. For example, if toolbar is missing, id is R.id.toolbar
        // when the message is built.
        missingId: {
            id = R.id.amountInput;
            EditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.buttonSave;
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.editTextValue;
            EditText editTextValue = ViewBindings.findChildViewById(rootView, id);
            if (editTextValue == null) {
                break missingId;
            }
            id = R.id.textViewAvailableCredit;
            TextView textViewAvailableCredit = ViewBindings.findChildViewById(rootView, id);
            if (textViewAvailableCredit == null) {
                break missingId;
            }
            id = R.id.textViewCartTotal;
            TextView textViewCartTotal = ViewBindings.findChildViewById(rootView, id);
            if (textViewCartTotal == null) {
                break missingId;
            }
            // rootView must be a FrameLayout, or this cast fails.
            return new EnterCreditAmountBinding((FrameLayout) rootView, amountInput, toolbar, buttonSave, editTextValue, textViewAvailableCredit, textViewCartTotal);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
