/*
 * Binds a LinearLayout-rooted layout with a retry button, an error title and an included cart
 * counter. bind finds all three by id in order and throws naming the first absent id. It wraps the
 * included counter with CartCounterBinding.bind only after every own child is found, so the outer
 * binding exposes the inner one as a field.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for view_store_error.xml.
 */
public final class ViewStoreErrorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton buttonRetry;
    /**
     * Nested binding for the included counter layout; the counter's views are reached through this
     * field.
     */
    public final CartCounterBinding cartIcon;
    public final AppCompatTextView textViewErrorTitle;

    public ViewStoreErrorBinding(LinearLayout rootView, MaterialButton buttonRetry, CartCounterBinding cartIcon, AppCompatTextView textViewErrorTitle) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.cartIcon = cartIcon;
        this.textViewErrorTitle = textViewErrorTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewStoreErrorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonRetry;
            MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }
            id = R.id.cartIcon;
            // Only the included block's root is fetched here, as a plain View. Its own children
            // are left to CartCounterBinding.bind.
            View cartIcon = ViewBindings.findChildViewById(rootView, id);
            if (cartIcon == null) {
                break missingId;
            }
            id = R.id.textViewErrorTitle;
            AppCompatTextView textViewErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewErrorTitle == null) {
                break missingId;
            }
            // The nested bind runs inside this expression, after all three lookups passed, so it
            // is the last check before the binding exists.
            return new ViewStoreErrorBinding((LinearLayout) rootView, buttonRetry, CartCounterBinding.bind(cartIcon), textViewErrorTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
