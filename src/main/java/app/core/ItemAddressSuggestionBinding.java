/*
 * Holds the views of one address suggestion row: a frame layout root, an icon, an inner frame
 * layout and the text for the full address. The caller passes in every view, and the class itself
 * looks nothing up.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item address suggestion views, built by its callers.
 */
public final class ItemAddressSuggestionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView appCompatImageView;
    public final FrameLayout layout;
    public final AppCompatTextView tvFullAddressSuggestion;

    public ItemAddressSuggestionBinding(FrameLayout rootView, AppCompatImageView appCompatImageView, FrameLayout layout, AppCompatTextView tvFullAddressSuggestion) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.layout = layout;
        this.tvFullAddressSuggestion = tvFullAddressSuggestion;
    }

    /**
     * Returns the root given to the constructor, typed as FrameLayout.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
