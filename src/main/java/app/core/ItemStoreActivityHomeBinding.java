/*
 * Holds a FrameLayout root together with two nested bindings for an empty and a full store view;
 * with no inflate or bind, callers build all three parts and pass them to the constructor.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item store activity home views, built by its callers.
 */
public final class ItemStoreActivityHomeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final StoreEmptyBinding emptyBinding;
    public final StoreFullBinding fullBinding;

    /**
     * Stores its arguments as given, with no null or type checks.
     */
    public ItemStoreActivityHomeBinding(FrameLayout rootView, StoreEmptyBinding emptyBinding, StoreFullBinding fullBinding) {
        this.rootView = rootView;
        this.emptyBinding = emptyBinding;
        this.fullBinding = fullBinding;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
