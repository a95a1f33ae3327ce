package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_favorite_title.xml.
 */
public final class ItemFavoriteTitleBinding implements ViewBinding {
    /**
     * Binds the item_favorite_title layout to its one required text view, tvAddAll. inflate
     * creates the FrameLayout-rooted tree and hands it to bind, which looks the view up by id and
     * throws if it is absent.
     */
    public final FrameLayout rootView;
    public final TextView tvAddAll;

    public ItemFavoriteTitleBinding(FrameLayout rootView, TextView tvAddAll) {
        this.rootView = rootView;
        this.tvAddAll = tvAddAll;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemFavoriteTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the parent only provides layout parameters; addView
     * attaches afterwards and needs a non-null parent.
     */
    public static ItemFavoriteTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favorite_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single required view, no labelled block is needed: the id is looked up directly and
     * the same id is reused for the error message.
     */
    public static ItemFavoriteTitleBinding bind(View rootView) {
        TextView tvAddAll = ViewBindings.findChildViewById(rootView, R.id.tvAddAll);
        if (tvAddAll == null) {
            // Builds the same "Missing required view with ID: " message as the other bindings, via
            // + rather than concat, ending with the resource name of R.id.tvAddAll.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAddAll));
        }
        return new ItemFavoriteTitleBinding((FrameLayout) rootView, tvAddAll);
    }
}
