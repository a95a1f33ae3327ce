/*
 * Binds item_products_view_more_new: a FrameLayout root with an inner FrameLayout container and an
 * arrow ImageView. bind looks up container and then arrowImage inside a labeled block. The first
 * missing view breaks out with id set to its resource ID, and the code after the block turns that
 * ID into a NullPointerException message.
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
 * View binding for item_products_view_more_new.xml.
 */
public final class ItemProductsViewMoreNewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final ImageView arrowImage;

    public ItemProductsViewMoreNewBinding(FrameLayout rootView, FrameLayout container, ImageView arrowImage) {
        this.rootView = rootView;
        this.container = container;
        this.arrowImage = arrowImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemProductsViewMoreNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when asked, so bind receives the layout's root;
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_products_view_more_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductsViewMoreNewBinding bind(View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it names exactly the view
            // not found; for example, a present container and a missing arrowImage leave id equal
            // to R.id.arrowImage.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.arrowImage;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }
            // Only reached when both children exist; the root must be a FrameLayout for the cast.
            return new ItemProductsViewMoreNewBinding((FrameLayout) rootView, container, arrowImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
