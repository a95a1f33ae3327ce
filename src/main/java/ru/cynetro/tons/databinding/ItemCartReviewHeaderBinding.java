/*
 * Wraps item_cart_review_header, exposing only its FrameLayout root. Both inflate overloads route
 * through bind, which null-checks the root and casts it.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_cart_review_header.xml.
 */
public final class ItemCartReviewHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemCartReviewHeaderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached.
     */
    public static ItemCartReviewHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCartReviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cart_review_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCartReviewHeaderBinding bind(View rootView) {
        // Fails fast on a null root with a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCartReviewHeaderBinding((FrameLayout) rootView);
    }
}
