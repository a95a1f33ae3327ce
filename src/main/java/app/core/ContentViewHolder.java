/*
 * Holds the root LinearLayout of a content screen together with its button and inner content
 * layout, and hands the root back through the ViewBinding contract.
 */
package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ContentViewHolder implements ViewBinding {

    public final MaterialButton button;

    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    /**
     * Only the root, the button and llContent are stored; the other views passed in are not kept
     * by this holder.
     */
    public ContentViewHolder(LinearLayout rootView, MaterialButton button, CartIconBinding cartAction, ImageView image, LinearLayout llContent, AppCompatTextView subtitle, AppCompatTextView titleTv, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.contentLayout = llContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
