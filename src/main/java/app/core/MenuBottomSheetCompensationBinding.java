/*
 * Holds the compensation bottom sheet's root layout, submit button, wrapper view, radio group and
 * title as public final fields, set once by the constructor. No inflation or lookup happens here,
 * and getRoot returns the LinearLayout passed in.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the menu bottom sheet compensation views, built by its callers.
 */
public final class MenuBottomSheetCompensationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton buttonSubmit;
    public final View frameLayoutWrapper;
    public final RadioGroup radioGroup;
    public final TextView textViewTitle;

    /**
     * The views are stored as given, with no null checks, so a null argument leaves a null field.
     */
    public MenuBottomSheetCompensationBinding(LinearLayout rootView, MaterialButton buttonSubmit, View frameLayoutWrapper, RadioGroup radioGroup, TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.frameLayoutWrapper = frameLayoutWrapper;
        this.radioGroup = radioGroup;
        this.textViewTitle = textViewTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
