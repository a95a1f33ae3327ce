/*
 * View binding holding a LinearLayout root and one title text view, both stored as given to the
 * constructor; getRoot returns that same layout.
 */
package app.core;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LayoutTitleHolder implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView titleView;

    public LayoutTitleHolder(LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.titleView = appCompatTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
