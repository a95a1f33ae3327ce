package app.core;

import android.widget.AutoCompleteTextView;

public class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final com.google.android.material.textfield.DropdownMenuEndIconDelegate delegate;

    public AutoCompleteDismissListener(com.google.android.material.textfield.DropdownMenuEndIconDelegate dropdownDelegate) {
        delegate = dropdownDelegate;
    }

    /**
     * dropdownPopupDirty and dropdownPopupActivatedAt are set before setEndIconChecked runs, so it sees the new flag and the dismiss
     * time.
     */
    @Override
    public void onDismiss() {
        delegate.dropdownPopupDirty = true;
        delegate.dropdownPopupActivatedAt = System.currentTimeMillis();
        delegate.setEndIconChecked(false);
    }
}
