package app.core;

import android.view.ViewTreeObserver;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Added when a dropdown field gains focus (DropdownFocusListener): once the field is laid out again (the
 * keyboard opening moves it), the open list is shown again at the field's new place, and the listener goes.
 */
public final class DropdownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MaterialAutoCompleteTextView view;

    public DropdownLayoutListener(MaterialAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (view.hasFocus() && view.isPopupShowing()) {
            view.showDropDown();
        }
    }
}
