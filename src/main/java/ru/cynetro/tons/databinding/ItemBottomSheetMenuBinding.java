/*
 * Wraps item_bottom_sheet_menu, exposing only its FrameLayout root. Unlike most bindings here, it
 * offers only the three-argument inflate, so callers must always state a parent, which may be
 * null, and whether to attach.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for item_bottom_sheet_menu.xml.
 */
public final class ItemBottomSheetMenuBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemBottomSheetMenuBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemBottomSheetMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the inflated root itself; attaching is left
        // to the addView call just below.
        View root = inflater.inflate(R.layout.item_bottom_sheet_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBottomSheetMenuBinding bind(View rootView) {
        // A null root fails at once with a NullPointerException carrying the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemBottomSheetMenuBinding((FrameLayout) rootView);
    }
}
