/*
 * Gives typed access to an address row's views. bind checks for each of five children of an
 * already inflated row, in a fixed order, and wraps them with the row's FrameLayout root. If a
 * child is missing, it throws naming the first one.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tons.consumer.R;

/**
 * View binding for item_address.xml.
 */
public final class AddressItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView headerView;
    public final TextView addressHeader;
    /**
     * actionView is kept as a plain View, so callers can use only View members on it without a
     * cast.
     */
    public final View actionView;
    public final TextView addressTitle;
    public final TextView addressSubTitle;

    public AddressItemBinding(FrameLayout rootView, TextView headerView, TextView addressHeader, View actionView,
            TextView addressTitle, TextView addressSubTitle) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.addressHeader = addressHeader;
        this.actionView = actionView;
        this.addressTitle = addressTitle;
        this.addressSubTitle = addressSubTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind is offered, so the caller inflates the row itself. The root passed in must be a
     * FrameLayout, or the cast on return throws ClassCastException.
     */
    public static AddressItemBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so on a break it names the missing child. With
        // headerView and addressHeader present but actionView absent, the third check breaks and
        // the error names actionView.
        missingId: {
            id = R.id.headerView;
            TextView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.addressHeader;
            TextView addressHeader = ViewBindings.findChildViewById(rootView, id);
            if (addressHeader == null) {
                break missingId;
            }
            id = R.id.actionView;
            View actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.addressTitle;
            TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }
            id = R.id.addressSubTitle;
            TextView addressSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressSubTitle == null) {
                break missingId;
            }
            return new AddressItemBinding((FrameLayout) rootView, headerView, addressHeader, actionView, addressTitle,
                    addressSubTitle);
        }
        // Builds the message from the missing id's resource name and fails with
        // NullPointerException instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
