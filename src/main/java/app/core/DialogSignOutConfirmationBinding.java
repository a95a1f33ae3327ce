/*
 * Inflates or binds the sign-out dialog's layout: a FrameLayout root and its message TextView.
 * inflate builds the view, adds it to the parent when asked, then passes it to bind. bind checks
 * that the message view is present before building the binding. The root field and getRoot both
 * return the same FrameLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tons.consumer.R;

/**
 * View binding for dialog_sign_out_confirmation.xml: the sign-out dialog's view, its message.
 */
public final class DialogSignOutConfirmationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout root;
    public final TextView message;

    public DialogSignOutConfirmationBinding(FrameLayout rootView, TextView message) {
        this.rootView = rootView;
        this.root = rootView;
        this.message = message;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogSignOutConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching, then adding afterwards, keeps the returned view the
        // layout's own root rather than the parent, which the cast in bind needs. A true flag with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_sign_out_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSignOutConfirmationBinding bind(View rootView) {
        // A null root fails here with a short message, before findViewById is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView message = rootView.findViewById(R.id.message);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.message));
        }
        return new DialogSignOutConfirmationBinding((FrameLayout) rootView, message);
    }
}
