package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the dialog message views, built by its callers.
 */
public final class DialogMessageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton optionButton;

    public DialogMessageBinding(FrameLayout rootView, MaterialButton optionButton) {
        this.rootView = rootView;
        this.optionButton = optionButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
