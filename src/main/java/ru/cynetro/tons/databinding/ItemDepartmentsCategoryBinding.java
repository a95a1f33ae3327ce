/*
 * Binds the item_departments_category layout, whose LinearLayout root holds an image view and a
 * title text view. inflate creates the tree and hands it to bind, which finds both children by id,
 * image first, and fails on the first that is absent. Only after both lookups succeed is the
 * binding constructed.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_departments_category.xml.
 */
public final class ItemDepartmentsCategoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView image;
    public final TextView title;

    public ItemDepartmentsCategoryBinding(LinearLayout rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDepartmentsCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; attachToParent triggers a separate addView, so parent
     * must not be null when it is true.
     */
    public static ItemDepartmentsCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_departments_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is overwritten before each lookup, so on failure it holds exactly the id that was not
     * found. With the image present but the title absent, for example, the message names
     * R.id.title.
     */
    public static ItemDepartmentsCategoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException here even though both children were found.
            return new ItemDepartmentsCategoryBinding((LinearLayout) rootView, image, title);
        }
        // The failing id is turned into its resource name only on this error path, so lookups that
        // succeed pay no resource-name cost.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
