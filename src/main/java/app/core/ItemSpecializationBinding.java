/*
 * Binds item_specialization, whose root is itself the ChipGroup. There are no child lookups and no
 * bind method, so inflate builds the binding directly from the inflated view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.tons.consumer.R;

/**
 * View binding for item_specialization.xml: the row of specialization chips above the stores.
 */
public final class ItemSpecializationBinding implements ViewBinding {
    public final ChipGroup chipGroup;

    /**
     * Private, so inflate is the only way to get an instance.
     */
    private ItemSpecializationBinding(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public ChipGroup getRoot() {
        return chipGroup;
    }

    public static ItemSpecializationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_specialization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a ChipGroup; any other root throws
        // ClassCastException.
        return new ItemSpecializationBinding((ChipGroup) root);
    }
}
