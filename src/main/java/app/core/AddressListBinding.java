/*
 * Wraps the address list screen's root view; the binding looks up no child views inside it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for address_list.xml.
 */
public final class AddressListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public AddressListBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout params during inflation, then attaches by hand. attachToParent
     * true with a null parent throws on addView.
     */
    public static AddressListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks only that rootView is non-null, failing with the message "rootView" otherwise. It
     * then casts the view, so a root that is not a FrameLayout throws ClassCastException.
     */
    public static AddressListBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AddressListBinding((FrameLayout) rootView);
    }
}
