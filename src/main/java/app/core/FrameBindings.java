/*
 * Wraps the item_address_list layout: its FrameLayout root plus bindings for the emptyState and
 * addressItem children. inflate inflates the layout, attaches it to the parent if asked, looks up
 * both children by ID and fails fast if either is missing, then builds each child binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_address_list.xml: an address row or the add-address placeholder.
 */
public final class FrameBindings implements LayoutBinding {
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

    public static FrameBindings inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated layout itself, which is later cast
        // to FrameLayout. Attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.item_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        View emptyState = ViewBindings.findChildViewById(root, R.id.emptyState);
        View addressItem = ViewBindings.findChildViewById(root, R.id.addressItem);
        // The message names only one ID. If both views are missing, it reports emptyState.
        if (emptyState == null || addressItem == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(emptyState == null ? R.id.emptyState : R.id.addressItem)));
        }
        return new FrameBindings((FrameLayout) root, EmptyStateBinding.bind(emptyState),
                AddressItemBinding.bind(addressItem));
    }
}
