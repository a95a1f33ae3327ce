package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the advertise permission views, built by its callers.
 */
public final class AdvertisePermissionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView appCompatTextView;
    public final View bContinue;
    public final ImageView imageViewErrorIcon;
    public final TextView textViewErrorTitle;
    public final MaterialToolbar toolbar;

    public AdvertisePermissionBinding(LinearLayout rootView, TextView appCompatTextView, View bContinue, ImageView imageViewErrorIcon, TextView textViewErrorTitle, MaterialToolbar toolbar) {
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
