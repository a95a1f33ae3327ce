/*
 * Binds a layout that has a FrameLayout root and a single required timeslot list, which bind finds
 * by id and holds alongside the root.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for fragment_shop_delivery_times.xml.
 */
public final class FragmentShopDeliveryTimesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerViewTimeslots;

    public FragmentShopDeliveryTimesBinding(FrameLayout rootView, RecyclerView recyclerViewTimeslots) {
        this.rootView = rootView;
        this.recyclerViewTimeslots = recyclerViewTimeslots;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The lookup searches the root's children and their subtrees, but not the root itself. With
     * recyclerViewTimeslots present, it returns a binding over the cast root. If the lookup
     * returns null, control breaks to the throw, which names that id.
     */
    public static FragmentShopDeliveryTimesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerViewTimeslots;
            RecyclerView recyclerViewTimeslots = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTimeslots == null) {
                break missingId;
            }
            return new FragmentShopDeliveryTimesBinding((FrameLayout) rootView, recyclerViewTimeslots);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
