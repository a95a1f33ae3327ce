/*
 * Holds a FrameLayout root and its one ImageView child. Both inflate forms end in bind's lookup by
 * id. The one-argument form creates an unattached view, and the three-argument form can add it to
 * a parent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for card_layout.xml.
 */
public final class CardLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;

    public CardLayoutBinding(FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent without attaching means the view's root layout params are not resolved
     * against any container.
     */
    public static CardLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardLayoutBinding bind(View rootView) {
        int id;
        // If the imageView child is missing, control leaves the block and the exception message
        // carries that id's resource name.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            return new CardLayoutBinding((FrameLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
