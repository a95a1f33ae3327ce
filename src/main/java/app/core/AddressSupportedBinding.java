/*
 * Holds a frame layout root with a text field and a check box, all passed in by the caller;
 * getRoot returns that frame so the binding fits wherever a ViewBinding is expected.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the address supported views, built by its callers.
 */
public final class AddressSupportedBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText editText;
    public final CheckBox checkBox;

    /**
     * Nothing is looked up or checked here; each view is stored exactly as given.
     */
    public AddressSupportedBinding(FrameLayout rootView, EditText editText, CheckBox checkBox) {
        this.rootView = rootView;
        this.editText = editText;
        this.checkBox = checkBox;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
