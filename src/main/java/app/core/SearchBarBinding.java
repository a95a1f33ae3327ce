/*
 * Holds a FrameLayout root with two checkboxes, two text fields and an image button, each passed
 * to the constructor and kept as given.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the search bar views, built by its callers.
 */
public final class SearchBarBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CheckBox cbUseCredits;
    public final CheckBox cbSaveCard;
    public final EditText etCreditAmount;
    public final EditText etSearch;
    public final ImageButton ibClear;

    public SearchBarBinding(FrameLayout rootView, CheckBox cbUseCredits, CheckBox cbSaveCard, EditText etCreditAmount, EditText etSearch, ImageButton ibClear) {
        this.rootView = rootView;
        this.cbUseCredits = cbUseCredits;
        this.cbSaveCard = cbSaveCard;
        this.etCreditAmount = etCreditAmount;
        this.etSearch = etSearch;
        this.ibClear = ibClear;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the constructor's root unchanged, so callers must pass the container that
        // actually holds these views.
        return rootView;
    }
}
