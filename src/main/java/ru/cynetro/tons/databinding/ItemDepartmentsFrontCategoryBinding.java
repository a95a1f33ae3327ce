/*
 * Wraps a FrameLayout root for the item_departments_front_category layout with no child views;
 * bind is the only way shown to create it from a View.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_departments_front_category.xml.
 */
public final class ItemDepartmentsFrontCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemDepartmentsFrontCategoryBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null view throws NullPointerException("rootView"), and a non-FrameLayout throws
     * ClassCastException at the cast.
     */
    public static ItemDepartmentsFrontCategoryBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemDepartmentsFrontCategoryBinding((FrameLayout) rootView);
    }
}
