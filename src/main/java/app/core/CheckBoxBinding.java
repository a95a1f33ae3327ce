package app.core;

import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a row with a check box, built by its callers; a tap on the row flips the box
 * (o.ViewClickListener kind 8).
 */
public final class CheckBoxBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CheckBox checkBox;

    public CheckBoxBinding(FrameLayout rootView, CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
