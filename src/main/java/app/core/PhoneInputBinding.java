package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the phone input views, built by its callers.
 */
public final class PhoneInputBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText textInput;
    public final EditText phoneInput;

    public PhoneInputBinding(FrameLayout rootView, EditText textInput, EditText phoneInput) {
        this.rootView = rootView;
        this.textInput = textInput;
        this.phoneInput = phoneInput;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
