/*
 * Holds the views of a form screen: a scroll container as root, a form controller, a button, name
 * and phone text inputs, a progress bar, a switch and a text input layout. The constructor only
 * stores references, so each public final field points at the view it was given and never changes
 * afterwards.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final FormController formController;
    public final MaterialButton button;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final ProgressBar progressBar;
    public final SwitchMaterial switchView;
    public final TextInputLayout inputLayout;

    public FormScreenBinding(NestedScrollView scrollView, FormController formController, MaterialButton button, TextInputEditText nameInput, TextInputEditText phoneInput, FrameLayout frameLayout, LinearLayout linearLayout, ProgressBar progressBar, SwitchMaterial switchView, TextInputLayout inputLayout, TextInputLayout inputLayout2) {
        this.scrollView = scrollView;
        this.formController = formController;
        this.button = button;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.progressBar = progressBar;
        this.switchView = switchView;
        this.inputLayout = inputLayout2;
    }

    @Override
    public NestedScrollView getRoot() {
        return scrollView;
    }
}
