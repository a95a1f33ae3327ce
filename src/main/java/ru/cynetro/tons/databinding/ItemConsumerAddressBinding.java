/*
 * Wraps an item_consumer_address root view. Only bind is offered, so callers inflate the view
 * themselves and pass it in.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_consumer_address.xml.
 */
public final class ItemConsumerAddressBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemConsumerAddressBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemConsumerAddressBinding bind(View rootView) {
        // Null input is rejected with a NullPointerException whose message is "rootView", and a
        // non-FrameLayout root fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemConsumerAddressBinding((FrameLayout) rootView);
    }
}
