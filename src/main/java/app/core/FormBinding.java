/*
 * View-binding holder for a form layout. It keeps the root constraint layout together with its
 * button, text input, icon and input layout, and returns the root as the binding's root view.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements LayoutBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton button;
    public final TextInputEditText input;
    public final ImageView icon;
    public final TextInputLayout inputLayout;

    /**
     * The final TextView parameter is not stored in any field.
     */
    public FormBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextInputEditText textInputEditText, ImageView imageView, TextInputLayout textInputLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.button = materialButton;
        this.input = textInputEditText;
        this.icon = imageView;
        this.inputLayout = textInputLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same constraint layout that was passed to the constructor.
        return rootView;
    }
}
