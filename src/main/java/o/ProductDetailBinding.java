/*
 * Holds references to the views of a product detail screen rooted at a LinearLayout, with nested
 * bindings for the scroll content and the bottom bar. The constructor takes twelve positional
 * arguments: the root, image, a FrameLayout, a NestedScrollView, three TextViews, the toolbar, the
 * add-to-cart view, an inner LinearLayout and the two nested bindings. The FrameLayout and
 * NestedScrollView are accepted but not kept. getRoot returns the outer LinearLayout.
 */
package o;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;

import ru.cynetro.tons.ui.views.ViewAddToCart;
import app.core.BottomBarBinding;
import androidx.viewbinding.ViewBinding;

public final class ProductDetailBinding implements ViewBinding {
    public final ViewAddToCart addToCartView;
    public final BottomBarBinding bottomBarBinding;
    public final LinearLayout contentLayout;
    public final TextView descriptionView;
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView priceView;
    public final LinearLayout rootView;
    public final ScrollContentBinding scrollContent;
    public final MaterialToolbar toolbar;

    public ProductDetailBinding(LinearLayout linearLayout, ImageView imageView, FrameLayout frameLayout, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, MaterialToolbar materialToolbar, ViewAddToCart viewAddToCart, LinearLayout linearLayout2, ScrollContentBinding scrollContentBinding, BottomBarBinding bottomBarBinding) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        // The three TextViews are mapped by position: first to name, second to price, third to
        // description. Swapping those arguments silently swaps the views.
        this.nameView = textView;
        this.priceView = textView2;
        this.descriptionView = textView3;
        this.toolbar = materialToolbar;
        this.addToCartView = viewAddToCart;
        this.contentLayout = linearLayout2;
        this.scrollContent = scrollContentBinding;
        this.bottomBarBinding = bottomBarBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
