/*
 * Binds the account screen: bind finds each required child of the root by id, in a fixed order,
 * and bundles them in one object. The phone section is wrapped in its own
 * LayoutAccountPhoneBinding. The getters for the name, email and IBAN fields return the same views
 * as the public fields. A child that cannot be found stops binding with a NullPointerException
 * naming its resource.
 */
package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tons.consumer.R;

/**
 * View binding for fragment_account.xml.
 */
public final class FragmentAccountBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final EditText editTextFirstName;
    public final EditText editTextLastName;
    public final EditText editTextEmail;
    /**
     * The IBAN input is bound as two views, the TextInputLayout and the TextInputEditText, each
     * found by its own id.
     */
    public final TextInputLayout textInputLayoutIban;
    public final TextInputEditText editTextIban;
    public final LayoutAccountPhoneBinding layoutPhone;
    public final Button buttonChangePassword;
    public final MaterialButton buttonSave;
    public final ProgressBar progressBarSave;

    public FragmentAccountBinding(LinearLayout rootView, MaterialToolbar toolbar, EditText editTextFirstName, EditText editTextLastName, EditText editTextEmail, TextInputLayout textInputLayoutIban, TextInputEditText editTextIban, LayoutAccountPhoneBinding layoutPhone, Button buttonChangePassword, MaterialButton buttonSave, ProgressBar progressBarSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editTextFirstName = editTextFirstName;
        this.editTextLastName = editTextLastName;
        this.editTextEmail = editTextEmail;
        this.textInputLayoutIban = textInputLayoutIban;
        this.editTextIban = editTextIban;
        this.layoutPhone = layoutPhone;
        this.buttonChangePassword = buttonChangePassword;
        this.buttonSave = buttonSave;
        this.progressBarSave = progressBarSave;
    }

    /** The name, email and IBAN fields, as CredentialsObserver names them. */
    public EditText getFirstNameInput() {
        return editTextFirstName;
    }

    public EditText getLastNameInput() {
        return editTextLastName;
    }

    public EditText getEmailInput() {
        return editTextEmail;
    }

    /**
     * Typed as TextInputEditText, unlike the other getters, because the IBAN field is bound with
     * that type.
     */
    public TextInputEditText getIbanInput() {
        return editTextIban;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, as the final cast requires; any other type throws
     * ClassCastException only after every lookup has succeeded.
     */
    public static FragmentAccountBinding bind(View rootView) {
        int id;
        // Every lookup sets id before it runs, so breaking out of this block leaves id on the
        // first child not found, and the children after it are never searched.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.editTextFirstName;
            EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
            if (editTextFirstName == null) {
                break missingId;
            }
            id = R.id.editTextLastName;
            EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
            if (editTextLastName == null) {
                break missingId;
            }
            id = R.id.editTextEmail;
            EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }
            id = R.id.textInputLayoutIban;
            TextInputLayout textInputLayoutIban = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutIban == null) {
                break missingId;
            }
            id = R.id.editTextIban;
            TextInputEditText editTextIban = ViewBindings.findChildViewById(rootView, id);
            if (editTextIban == null) {
                break missingId;
            }
            id = R.id.layoutPhone;
            View layoutPhoneView = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoneView == null) {
                break missingId;
            }
            // The phone section is bound as soon as its root is found, so any exception from that
            // nested binding comes before the password button, save button and progress bar are
            // looked up.
            LayoutAccountPhoneBinding layoutPhone = LayoutAccountPhoneBinding.bind(layoutPhoneView);
            id = R.id.buttonChangePassword;
            Button buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (buttonChangePassword == null) {
                break missingId;
            }
            id = R.id.buttonSave;
            MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }
            id = R.id.progressBarSave;
            ProgressBar progressBarSave = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSave == null) {
                break missingId;
            }
            return new FragmentAccountBinding((LinearLayout) rootView, toolbar, editTextFirstName, editTextLastName, editTextEmail, textInputLayoutIban, editTextIban, layoutPhone, buttonChangePassword, buttonSave, progressBarSave);
        }
        // Turns the remembered id into its full resource name for the message; a missing
        // buttonSave, for example, reports the name of R.id.buttonSave.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
