/*
 * Holds references to a five-field form rooted in a NestedScrollView, together with a button, a
 * progress bar and an app bar binding, so code can drive the form without view lookups. All values
 * arrive through the constructor and stay in final fields.
 */
package app.core;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressFormBinding implements ViewBinding {
    public final AppBarBinding appBar;
    public final MaterialButton button;
    public final TextInputEditText editText;
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    public final TextInputLayout inputLayout;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    /**
     * progressBar is a plain reference, so showing or hiding it is left to the caller.
     */
    public final ProgressBar progressBar;
    public final NestedScrollView rootView;

    /**
     * Stores references only and null-checks none; because many parameters share a type, their
     * order must match the layout's views exactly, and only the arguments assigned below can be
     * reached later through the binding.
     */
    public ProgressFormBinding(NestedScrollView nestedScrollView, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, ProgressBar progressBar, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, AppBarBinding appBarBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = nestedScrollView;
        this.button = materialButton;
        this.editText = textInputEditText;
        // Edit texts keep a suffix one below their parameter: editText1 is textInputEditText2,
        // through editText4 from textInputEditText5; the input layouts follow the same pattern.
        this.editText1 = textInputEditText2;
        this.editText2 = textInputEditText3;
        this.editText3 = textInputEditText4;
        this.editText4 = textInputEditText5;
        this.progressBar = progressBar;
        this.inputLayout = textInputLayout;
        this.inputLayout1 = textInputLayout2;
        this.inputLayout2 = textInputLayout3;
        this.inputLayout3 = textInputLayout4;
        this.inputLayout4 = textInputLayout5;
        this.appBar = appBarBinding;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
