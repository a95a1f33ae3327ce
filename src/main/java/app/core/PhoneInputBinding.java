package app.core;

import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/**
 * The phone form's two inputs, as the save click reads them: the label (textInput) and the number
 * (phoneInput). The change-phone screen's binding is one.
 */
public abstract class PhoneInputBinding implements ViewBinding {
    public final EditText textInput;
    public final EditText phoneInput;

    protected PhoneInputBinding(EditText textInput, EditText phoneInput) {
        this.textInput = textInput;
        this.phoneInput = phoneInput;
    }
}
