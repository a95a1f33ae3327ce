/*
 * View binding for a product details screen: it holds typed references to the views of one
 * inflated layout whose root is a LinearLayout. Nested bindings cover the included app bar, bottom
 * bar, menu sheet and product item layouts, and getRoot hands back the root so a host can attach
 * the whole hierarchy.
 */
package app.core;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.cynetro.tons.ui.views.ViewAddToCart;
import androidx.viewbinding.ViewBinding;

public final class ProductDetailsBinding
implements ViewBinding {
    public final AppBarBinding appBar;
    public final BottomBarBinding bottomBar;
    public final AppCompatTextView counterText;
    public final LinearLayout controls;
    public final LinearLayout rootView;
    public final AppCompatImageView image;
    public final ViewAddToCart addToCart;
    public final MenuBottomSheetBinding menuSheet;
    public final AppCompatTextView oldPriceText;
    public final ProductItemBinding productItem;
    public final AppCompatTextView priceText;
    public final AppCompatTextView titleText;

    /**
     * Arguments are positional and many share a type, so passing two text views in the wrong order
     * still compiles but binds the title, price, old price or counter to the wrong widget.
     */
    public ProductDetailsBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppBarBinding appBarBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, ViewAddToCart viewAddToCart, LinearLayout linearLayout2, BottomBarBinding bottomBarBinding, MenuBottomSheetBinding menuBottomSheetBinding, ProductItemBinding productItemBinding) {
        this.rootView = linearLayout;
        this.image = appCompatImageView;
        this.appBar = appBarBinding;
        this.titleText = appCompatTextView;
        this.priceText = appCompatTextView2;
        this.oldPriceText = appCompatTextView3;
        this.counterText = appCompatTextView5;
        this.addToCart = viewAddToCart;
        this.controls = linearLayout2;
        this.bottomBar = bottomBarBinding;
        this.menuSheet = menuBottomSheetBinding;
        this.productItem = productItemBinding;
    }

    @Override
    public LinearLayout getRoot() {
        // This outer LinearLayout is the view a host passes to setContentView or returns from
        // onCreateView.
        return rootView;
    }
}
