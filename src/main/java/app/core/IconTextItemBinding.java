/*
 * Gives screen code typed access to an icon-and-text item laid out in a RelativeLayout: one image
 * view and two text views, with the RelativeLayout returned by getRoot.
 */
package app.core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class IconTextItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    public final TextView textView1;

    /**
     * The second image view, relativeLayout2 and the linear layout are accepted
     * but not stored.
     */
    public IconTextItemBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, ImageView imageView2, TextView textView, TextView textView2, LinearLayout linearLayout) {
        this.rootView = relativeLayout;
        this.imageView = imageView;
        this.textView = textView;
        // textView1 is the second text view, passed as textView2; textView is the first.
        this.textView1 = textView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
