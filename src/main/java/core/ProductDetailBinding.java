/*
 * Holds final references to one layout's views as a ViewBinding. These are a RelativeLayout root,
 * decrease and increase buttons, two text inputs with their layouts, an image, a MaterialButton,
 * an AmountTextView, a nested Binding, an action button and a progress bar. Everything is assigned
 * once in the constructor, and getRoot returns the root.
 */
package core;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cynetro.tons.ui.productdetail.AmountTextView;
import androidx.viewbinding.ViewBinding;

public final class ProductDetailBinding implements ViewBinding {
    public final AppCompatButton actionButton;
    public final MaterialButton addToCartButton;
    public final AmountTextView amountView;
    public final AppCompatImageButton decreaseButton;
    public final AppCompatImageButton increaseButton;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final TextInputEditText priceEdit;
    public final TextInputEditText quantityEdit;
    public final TextInputLayout priceLayout;
    public final TextInputLayout quantityLayout;
    public final Binding stateBinding;
    public final RelativeLayout rootView;

    /**
     * Arguments are positional. The first TextInputEditText becomes quantityEdit and the second
     * priceEdit, and the first TextInputLayout becomes quantityLayout and the second priceLayout.
     * Swapping same-typed arguments binds the wrong view with no error.
     */
    public ProductDetailBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, TextInputEditText textInputEditText, AppCompatImageView appCompatImageView, TextInputEditText textInputEditText2, MaterialButton materialButton, AmountTextView amountTextView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, Binding binding, AppCompatButton appCompatButton, ProgressBar progressBar) {
        this.rootView = relativeLayout;
        this.decreaseButton = appCompatImageButton;
        this.increaseButton = appCompatImageButton2;
        this.quantityEdit = textInputEditText;
        this.imageView = appCompatImageView;
        this.priceEdit = textInputEditText2;
        this.addToCartButton = materialButton;
        this.amountView = amountTextView;
        this.quantityLayout = textInputLayout;
        this.priceLayout = textInputLayout2;
        this.stateBinding = binding;
        this.actionButton = appCompatButton;
        this.progressBar = progressBar;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the first RelativeLayout argument, the layout's outermost view.
        return rootView;
    }
}
