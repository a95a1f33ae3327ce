/*
 * Binds the forgot-password layout. inflate builds the view tree from R.layout.forgot_password and
 * hands its root to bind, which finds each required child by id and bundles them in one object.
 * The app bar child is wrapped in its own LayoutAppBarBinding, so callers reach its views through
 * tlForgotPassword. A child that cannot be found stops binding with a NullPointerException naming
 * the absent id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tons.consumer.R;

/**
 * View binding for forgot_password.xml.
 */
public final class ForgotPasswordBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LayoutAppBarBinding tlForgotPassword;
    public final MaterialButton btnRequestRestorePassword;
    public final EditText etEmailForgotPassword;
    public final TextInputLayout emailInput;
    public final ProgressBar progressBar;

    public ForgotPasswordBinding(FrameLayout rootView, LayoutAppBarBinding tlForgotPassword, MaterialButton btnRequestRestorePassword, EditText etEmailForgotPassword, TextInputLayout emailInput, ProgressBar progressBar) {
        this.rootView = rootView;
        this.tlForgotPassword = tlForgotPassword;
        this.btnRequestRestorePassword = btnRequestRestorePassword;
        this.etEmailForgotPassword = etEmailForgotPassword;
        this.emailInput = emailInput;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, which bind needs, rather than the
        // parent; the view is attached by hand afterwards, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ForgotPasswordBinding bind(View rootView) {
        int id;
        // Each lookup first sets id, so a break leaves id on the child that was not found and
        // skips the lookups after it; a missing emailInput, for example, leaves R.id.emailInput
        // for the message below.
        missingId: {
            id = R.id.tlForgotPassword;
            View tlForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tlForgotPassword == null) {
                break missingId;
            }
            id = R.id.btnRequestRestorePassword;
            MaterialButton btnRequestRestorePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestRestorePassword == null) {
                break missingId;
            }
            id = R.id.etEmailForgotPassword;
            EditText etEmailForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (etEmailForgotPassword == null) {
                break missingId;
            }
            id = R.id.emailInput;
            TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast, and the app bar's own binding is built
            // only after every lookup has succeeded.
            return new ForgotPasswordBinding((FrameLayout) rootView, LayoutAppBarBinding.bind(tlForgotPassword), btnRequestRestorePassword, etEmailForgotPassword, emailInput, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
