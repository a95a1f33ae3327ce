/*
 * Holds the guest sign-in form's views, which the caller finds and passes in. This class does no
 * id lookup and no null checks, and getRoot hands back the scroll view that contains the whole
 * form.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the sign in guest views, built by its callers.
 */
public final class SignInGuestBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final MaterialButton buttonLoginGuest;
    public final TextInputEditText etEmailSignInGuest;
    public final TextInputEditText etPasswordSignInGuest;
    public final ProgressBar progressBar;
    public final TextView textViewForgotPassword;
    /**
     * Each input layout wraps the matching edit text above it; TextInputLayout is the view that
     * shows a field's hint and error text.
     */
    public final TextInputLayout tilEmailSignInGuest;
    public final TextInputLayout tilPasswordSignInGuest;
    /**
     * The app bar is kept as a nested binding object of its own rather than as a single view.
     */
    public final AppBarBinding tlSignInGuest;

    /**
     * Stores each argument exactly as given, without checks, so every field is whatever view the
     * caller found.
     */
    public SignInGuestBinding(NestedScrollView rootView, MaterialButton buttonLoginGuest, TextInputEditText etEmailSignInGuest, TextInputEditText etPasswordSignInGuest, ProgressBar progressBar, TextView textViewForgotPassword, TextInputLayout tilEmailSignInGuest, TextInputLayout tilPasswordSignInGuest, AppBarBinding tlSignInGuest) {
        this.rootView = rootView;
        this.buttonLoginGuest = buttonLoginGuest;
        this.etEmailSignInGuest = etEmailSignInGuest;
        this.etPasswordSignInGuest = etPasswordSignInGuest;
        this.progressBar = progressBar;
        this.textViewForgotPassword = textViewForgotPassword;
        this.tilEmailSignInGuest = tilEmailSignInGuest;
        this.tilPasswordSignInGuest = tilPasswordSignInGuest;
        this.tlSignInGuest = tlSignInGuest;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
