/*
 * Keeps a RelativeLayout root and its amount TextView exactly as the caller passed them. getRoot
 * returns that same RelativeLayout, typed as such rather than as View.
 */
package app.core;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutBinding implements ViewBinding {
    public final RelativeLayout root;

    public final TextView textViewCartAmountCounter;

    public RelativeLayoutBinding(RelativeLayout rootView,
                                 TextView textView) {
        this.root = rootView;
        this.textViewCartAmountCounter = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
