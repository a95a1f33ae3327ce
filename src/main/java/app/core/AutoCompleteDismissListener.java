package app.core;

import android.widget.AutoCompleteTextView;

public class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final com.google.android.material.textfield.Affenpinscher delegate;

    public AutoCompleteDismissListener(com.google.android.material.textfield.Affenpinscher dropdownDelegate) {
        delegate = dropdownDelegate;
    }

    /**
     * MountainLion and Quail are set before Goose runs, so Goose sees the new flag and the dismiss
     * time.
     */
    @Override
    public void onDismiss() {
        delegate.MountainLion = true;
        delegate.Quail = System.currentTimeMillis();
        com.google.android.material.textfield.Affenpinscher.Goose(delegate, false);
    }
}
