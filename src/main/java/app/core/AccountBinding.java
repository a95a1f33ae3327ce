/*
 * Wraps the account layout's root FrameLayout and binds no child views, so bind only rejects a
 * null root and casts it. Both inflate methods end in bind, and the view is attached to a parent
 * only by hand, after inflation.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for account.xml.
 */
public final class AccountBinding implements ViewBinding {
    public final FrameLayout rootView;

    public AccountBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the inflater return the layout's own root, which bind needs.
        // When attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AccountBinding((FrameLayout) rootView);
    }
}
