/*
 * Keeps one permission screen's views as final fields. The caller sets them once, and nothing is
 * looked up here. getRoot returns the linear layout root for code written against ViewBinding.
 */
package app.core;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_advertise_permission.
 */
public final class AdvertisePermissionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView appCompatTextView;

    public final MaterialButton bContinue;

    public final AppCompatImageView imageViewErrorIcon;

    public final AppCompatTextView textViewErrorTitle;

    public final MaterialToolbar toolbar;

    /**
     * The first and fifth parameters are both AppCompatTextView, so swapping them still compiles
     * but puts each view under the other's name; keep appCompatTextView before textViewErrorTitle.
     */
    public AdvertisePermissionBinding(LinearLayout rootView, AppCompatTextView appCompatTextView,
            MaterialButton bContinue, AppCompatImageView imageViewErrorIcon,
            AppCompatTextView textViewErrorTitle, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.bContinue = bContinue;
        this.imageViewErrorIcon = imageViewErrorIcon;
        this.textViewErrorTitle = textViewErrorTitle;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
