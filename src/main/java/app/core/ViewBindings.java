/*
 * Holds typed references to the views of one layout rooted at a LinearLayout, so callers reach
 * buttons, texts, images, containers and separators through fields. The constructor takes every
 * view in a fixed positional order and keeps a subset of them; getRoot returns the root.
 * lazyInflate wraps any binding factory so that inflation waits until its value is first
 * requested.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

public final class ViewBindings implements ViewBinding {
    /**
     * Root view of the binding, returned by getRoot and not exposed as a field.
     */
    private final LinearLayout rootView;
    public final MaterialButton button;
    public final AppCompatTextView caption;
    public final MaterialCardView card;
    public final ConstraintLayout container1;
    public final ConstraintLayout container2;
    public final ConstraintLayout container3;
    public final AppCompatTextView date;
    public final AppCompatTextView description;
    public final View divider;
    public final AppCompatImageView image1;
    public final AppCompatImageView image2;
    public final AppCompatImageView image3;
    public final AppCompatImageView image4;
    public final AppCompatImageView image5;
    public final AppCompatImageView image6;
    public final AppCompatImageView image7;
    public final LinearLayout list;
    public final AppCompatTextView name;
    public final AppCompatTextView price;
    public final AppCompatTextView rating;
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    public final View separator5;
    public final View separator6;
    public final View separator7;
    public final AppCompatTextView status;
    public final AppCompatTextView title;
    public final AppCompatTextView total;

    /**
     * Fields follow parameter position: image1 to image4 take the second to fifth image parameters
     * and image5 to image7 the seventh to ninth; container1 to container3 take the second to
     * fourth ConstraintLayouts; title takes the first text view, and price, name, rating,
     * description, date, status, total and caption the third to tenth; separator1 to separator6
     * take the second to seventh plain Views and separator7 the ninth. The barriers have no field.
     * Since many parameters share a type, swapping arguments at a call site still compiles but
     * rebinds fields.
     */
    public ViewBindings(LinearLayout linearLayout, Barrier barrier, Barrier barrier2, Barrier barrier3, MaterialButton materialButton, MaterialCardView materialCardView, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9) {
        this.rootView = linearLayout;
        this.button = materialButton;
        this.card = materialCardView;
        this.divider = view;
        this.image1 = appCompatImageView2;
        this.image2 = appCompatImageView3;
        this.image3 = appCompatImageView4;
        this.image4 = appCompatImageView5;
        this.image5 = appCompatImageView7;
        this.image6 = appCompatImageView8;
        this.image7 = appCompatImageView9;
        this.container1 = constraintLayout2;
        this.container2 = constraintLayout3;
        this.container3 = constraintLayout4;
        this.list = linearLayout2;
        this.title = appCompatTextView;
        this.price = appCompatTextView3;
        this.name = appCompatTextView4;
        this.rating = appCompatTextView5;
        this.description = appCompatTextView6;
        this.date = appCompatTextView7;
        this.status = appCompatTextView8;
        this.total = appCompatTextView9;
        this.caption = appCompatTextView10;
        this.separator1 = view2;
        this.separator2 = view3;
        this.separator3 = view4;
        this.separator4 = view5;
        this.separator5 = view6;
        this.separator6 = view7;
        this.separator7 = view9;
    }

    /**
     * Returns the first constructor argument, the root LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A binding inflated on first use from parent's context, with parent's layout params and not
     * attached to it (as ViewBindingsKt's viewBindingLazy does).
     */
    public static <T> LazyValue<T> lazyInflate(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> factory) {
        // The lambda captures parent and factory, so both stay reachable as long as the LazyValue
        // does; parent's context is read when the value is produced, not when lazyInflate is
        // called.
        return new LazyValue<>(() -> factory.invoke(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
