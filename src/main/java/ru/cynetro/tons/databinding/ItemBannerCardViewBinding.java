/*
 * Wraps item_banner_card_view, which exposes only its FrameLayout root and no child views. The
 * inflate overloads lead to bind, which only null-checks and casts the root.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_banner_card_view.xml.
 */
public final class ItemBannerCardViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemBannerCardViewBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemBannerCardViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBannerCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_banner_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBannerCardViewBinding bind(View rootView) {
        // Rejects a null root with a NullPointerException whose message is just "rootView", before
        // the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast demands a FrameLayout root; any other view type raises ClassCastException.
        return new ItemBannerCardViewBinding((FrameLayout) rootView);
    }
}
