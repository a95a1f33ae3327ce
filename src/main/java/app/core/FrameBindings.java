package app.core;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only holds the views passed in; nothing is inflated or looked up here.
 */
public final class FrameBindings implements ViewBinding {
    public final FrameLayout root;
    public final EmptyStateBinding emptyState;
    public final AddressItemBinding addressItem;

    public FrameBindings(FrameLayout root, EmptyStateBinding emptyState,
                        AddressItemBinding addressItem) {
        this.root = root;
        this.emptyState = emptyState;
        this.addressItem = addressItem;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
