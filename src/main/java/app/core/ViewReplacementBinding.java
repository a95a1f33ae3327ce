/*
 * Gives typed access to an inflated ConstraintLayout layout: two image views, six text views and a
 * ViewReplacementOrderProduct, all taken as constructor arguments and kept as public final fields.
 * getRoot returns the root typed as ConstraintLayout.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.cynetro.tons.ui.views.ViewReplacementOrderProduct;
import androidx.viewbinding.ViewBinding;

public final class ViewReplacementBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView imageView;

    public final AppCompatImageView imageView1;

    public final AppCompatTextView textView;

    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    public final AppCompatTextView textView5;

    public final ViewReplacementOrderProduct product;

    /**
     * Fields are numbered one below their parameters. imageView2 fills imageView1, textView
     * through textView6 fill textView through textView5 in order, and productConsumerView becomes
     * product. Passing text views out of order silently swaps those fields, since all six share
     * one type.
     */
    public ViewReplacementBinding(ConstraintLayout rootView,
                                  Barrier barrier,
                                  AppCompatImageView imageView,
                                  AppCompatImageView imageView2,
                                  LinearLayout linearLayout,
                                  Space space,
                                  AppCompatTextView textView,
                                  AppCompatTextView textView2,
                                  AppCompatTextView textView3,
                                  AppCompatTextView textView4,
                                  AppCompatTextView textView5,
                                  AppCompatTextView textView6,
                                  ViewReplacementOrderProduct productConsumerView) {
        this.root = rootView;
        this.imageView = imageView;
        this.imageView1 = imageView2;
        this.textView = textView;
        this.textView1 = textView2;
        this.textView2 = textView3;
        this.textView3 = textView4;
        this.textView4 = textView5;
        this.textView5 = textView6;
        this.product = productConsumerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
