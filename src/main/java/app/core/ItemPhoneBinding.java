package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the item phone views, built by its callers.
 */
public final class ItemPhoneBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textViewSecondaryTitle;
    public final TextView textViewTitle;
    public final RadioButton radioButtonDefault;
    public final ProgressBar progressBarSetDefaultLoading;
    public final MaterialButton buttonEdit;

    public ItemPhoneBinding(FrameLayout rootView, TextView textViewSecondaryTitle, TextView textViewTitle, RadioButton radioButtonDefault, ProgressBar progressBarSetDefaultLoading, MaterialButton buttonEdit) {
        this.rootView = rootView;
        this.textViewSecondaryTitle = textViewSecondaryTitle;
        this.textViewTitle = textViewTitle;
        this.radioButtonDefault = radioButtonDefault;
        this.progressBarSetDefaultLoading = progressBarSetDefaultLoading;
        this.buttonEdit = buttonEdit;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
