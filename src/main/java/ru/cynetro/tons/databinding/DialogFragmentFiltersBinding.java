/*
 * Binds dialog_fragment_filters.xml: the back icon, title, clear text, content RecyclerView and
 * apply button under a FrameLayout root. bind first rejects a null root, then finds each child by
 * id in field order and throws an exception naming the first child that is missing.
 */
package ru.cynetro.tons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for dialog_fragment_filters.xml.
 */
public final class DialogFragmentFiltersBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivBackBtn;
    public final TextView tvTitle;
    public final TextView tvClear;
    public final RecyclerView rvContent;
    public final MaterialButton btnApply;

    public DialogFragmentFiltersBinding(FrameLayout rootView, ImageView ivBackBtn, TextView tvTitle, TextView tvClear, RecyclerView rvContent, MaterialButton btnApply) {
        this.rootView = rootView;
        this.ivBackBtn = ivBackBtn;
        this.tvTitle = tvTitle;
        this.tvClear = tvClear;
        this.rvContent = rvContent;
        this.btnApply = btnApply;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentFiltersBinding bind(View rootView) {
        // A null root throws here with the message "rootView", before any lookup or resource
        // access takes place.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        int id;
        // The id assigned before each search is the one the error reports. For example, if
        // rvContent is absent, ivBackBtn, tvTitle and tvClear have already been found, the break
        // leaves id as R.id.rvContent, and that name is thrown.
        missingId: {
            id = R.id.ivBackBtn;
            ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBackBtn == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvClear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }
            id = R.id.rvContent;
            // The RecyclerView is only looked up here. No adapter or layout manager is set on it.
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }
            id = R.id.btnApply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            // Requires a FrameLayout root. Any other root type throws ClassCastException.
            return new DialogFragmentFiltersBinding((FrameLayout) rootView, ivBackBtn, tvTitle, tvClear, rvContent, btnApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
