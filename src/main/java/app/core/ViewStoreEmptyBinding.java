/*
 * Binds a LinearLayout-rooted layout with a button and an icon. bind finds the button and then the
 * icon, and either returns a binding with both or throws naming the first one absent.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tons.consumer.R;

/**
 * View binding for view_store_empty.xml.
 */
public final class ViewStoreEmptyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnChangeAddress;
    public final AppCompatImageView imageViewEmptyIcon;

    public ViewStoreEmptyBinding(LinearLayout rootView, MaterialButton btnChangeAddress, AppCompatImageView imageViewEmptyIcon) {
        this.rootView = rootView;
        this.btnChangeAddress = btnChangeAddress;
        this.imageViewEmptyIcon = imageViewEmptyIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The button is looked up first, so when both views are missing the error names
     * btnChangeAddress.
     */
    public static ViewStoreEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnChangeAddress;
            MaterialButton btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeAddress == null) {
                break missingId;
            }
            id = R.id.imageViewEmptyIcon;
            AppCompatImageView imageViewEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEmptyIcon == null) {
                break missingId;
            }
            // The root is cast only after both children are found.
            return new ViewStoreEmptyBinding((LinearLayout) rootView, btnChangeAddress, imageViewEmptyIcon);
        }
        // Builds the message inline from the id left by the failed step. getResourceName gives it
        // in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
