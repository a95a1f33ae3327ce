/*
 * View binding for a layout rooted in a ConstraintLayout that keeps the root for getRoot, plus the
 * linear layout and eleven of the eighteen text views passed to its constructor.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding that keeps the layout's linear layout and the text views it needs.
 */
public final class ReceiptViewBinding implements ViewBinding
{
    /**
     * Returned by getRoot; unlike the other views, it is private.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout linearLayout;
    public final TextView textView1;
    public final TextView textView10, textView11, textView2, textView3, textView4, textView5,
        textView6, textView7, textView8, textView9;

    /**
     * The constructor stores references only, with no lookups or null checks, so the arguments are
     * kept exactly as passed.
     */
    public ReceiptViewBinding(ConstraintLayout rootView, TextView textView1, LinearLayout linearLayout,
                              TextView textView2, View view, TextView textView3, TextView textView4, TextView textView5,
                              TextView textView6, TextView textView7, TextView textView8, TextView textView9,
                              TextView textView10, TextView textView11, TextView textView12, TextView textView13,
                              TextView textView14, TextView textView15, TextView textView16, TextView textView17,
                              TextView textView18)
    {
        this.rootView = rootView;
        // Field numbers differ from parameter numbers. Fields textView1 to textView11 take
        // parameters 3, 4, 6, 7, 8, 9, 11, 13, 14, 16 and 18. view, and text views 1, 2,
        // 5, 10, 12, 15 and 17 are not stored.
        this.linearLayout = linearLayout;
        this.textView1 = textView3;
        this.textView2 = textView4;
        this.textView3 = textView6;
        this.textView4 = textView7;
        this.textView5 = textView8;
        this.textView6 = textView9;
        this.textView7 = textView11;
        this.textView8 = textView13;
        this.textView9 = textView14;
        this.textView10 = textView16;
        this.textView11 = textView18;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
