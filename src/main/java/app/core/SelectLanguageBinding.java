/*
 * Holds the language screen's views as one object: the root layout, the layout wrapping the
 * choices, one radio button per language, and the bindings of the included toolbar and progress
 * views.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding for the select language views, built by its callers.
 */
public final class SelectLanguageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout linearLayoutSelectLanguage;
    public final MaterialRadioButton radioButtonArabic;
    public final MaterialRadioButton radioButtonEnglish;
    /**
     * Nested bindings, not views; reach their own views through their fields.
     */
    public final AppBarBinding toolbarLayout;
    public final ViewProgressBinding viewProgress;

    public SelectLanguageBinding(LinearLayout rootView, LinearLayout linearLayoutSelectLanguage, MaterialRadioButton radioButtonArabic, MaterialRadioButton radioButtonEnglish, AppBarBinding toolbarLayout, ViewProgressBinding viewProgress) {
        this.rootView = rootView;
        this.linearLayoutSelectLanguage = linearLayoutSelectLanguage;
        this.radioButtonArabic = radioButtonArabic;
        this.radioButtonEnglish = radioButtonEnglish;
        this.toolbarLayout = toolbarLayout;
        this.viewProgress = viewProgress;
    }

    /**
     * ViewBinding's root, the same layout the constructor was given.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
