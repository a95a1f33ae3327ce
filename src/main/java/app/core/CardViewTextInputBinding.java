/*
 * Groups a label TextView with a material TextInputLayout and the TextInputEditText inside it,
 * under a LinearLayout root. The caller builds it from views it has already found; nothing is
 * looked up or checked here.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the card view text input views, built by its callers.
 */
public final class CardViewTextInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView label;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;

    public CardViewTextInputBinding(LinearLayout rootView, TextView label, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.label = label;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
    }

    /**
     * Narrows ViewBinding's root type to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
