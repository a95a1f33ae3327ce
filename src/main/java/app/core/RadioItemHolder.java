/*
 * View binding for a selectable row that keeps its radio button and label text view, with a
 * FrameLayout as root.
 */
package app.core;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.viewbinding.ViewBinding;

public final class RadioItemHolder implements ViewBinding {
    public final MaterialRadioButton radioButton;
    public final FrameLayout rootView;
    public final AppCompatTextView labelView;

    /**
     * The FrameLayout argument becomes the root that getRoot returns; the radio button and label
     * come from the third and fourth arguments.
     */
    public RadioItemHolder(FrameLayout frameLayout, LinearLayout linearLayout, MaterialRadioButton materialRadioButton, AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.radioButton = materialRadioButton;
        this.labelView = appCompatTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
