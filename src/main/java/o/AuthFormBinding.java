/*
 * Holds direct references to the views of an authentication form layout, with the frame root
 * returned by getRoot. Callers build it once with every view already found, then read the public
 * fields instead of looking the views up again.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.core.AppBarBinding;

public final class AuthFormBinding implements ViewBinding {
    public final MaterialButton button;
    public final TextInputEditText input1;
    public final TextInputEditText input2;
    public final TextInputEditText input3;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout3;
    public final ProgressBar progressBar;
    public final FrameLayout root;
    /**
     * Nested app bar binding, which the constructor takes as its second argument.
     */
    public final AppBarBinding formController;

    /**
     * Every view arrives already found; nothing is inflated or looked up here, so the caller must
     * pass the views of one inflated layout.
     */
    public AuthFormBinding(FrameLayout root, AppBarBinding xp, MaterialButton button, TextInputEditText input1, TextInputEditText input2, TextInputEditText input3, ProgressBar progressBar, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3) {
        this.root = root;
        this.formController = xp;
        this.button = button;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.progressBar = progressBar;
        this.inputLayout1 = inputLayout1;
        this.inputLayout3 = inputLayout3;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
